package app.base.presentation;

import app.navigation.core.Route;
import app.presentation.livedata.LiveEvent;

/**
 * Errors and routes come out as LiveEvent streams, one per kind.
 */
public interface BaseMviViewModel<TEvent> {
    LiveEvent<Throwable> getErrors();
    LiveEvent<Route> getRoutes();
    boolean handleEvent(TEvent tEvent);
}
