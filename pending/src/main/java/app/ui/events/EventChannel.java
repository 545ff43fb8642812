package app.ui.events;

import j1.a.a0;
import j1.a.h2.g;

/**
 * Like EventSink, but it offers errors() where EventSink offers flush().
 */
public interface EventChannel<TEvent> extends a0 {

    boolean accept(TEvent event);

    g<Throwable> errors();

}
