/*
 * Exposes a LiveEvent of data and takes new values in through push.
 */
package app.mvi.input;

import app.presentation.livedata.LiveEvent;

public interface DataSink<TData> {
    LiveEvent<TData> getData();
    void push(TData data);
}
