package app.logging.base;

import j1.a.a0;

/**
 * Typed sink of events; accept hands over one event at a time.
 */
public interface EventSink<TEvent> extends a0 {

    boolean accept(TEvent event);

    void flush();

}
