/*
 * Declares a MediatorLiveData subclass that adds no members of its own.
 */
package app.rx.pairing;

import androidx.lifecycle.MediatorLiveData;

public final class ObservableLiveData<T> extends MediatorLiveData<T> {
}
