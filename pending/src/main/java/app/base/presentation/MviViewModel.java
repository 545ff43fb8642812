package app.base.presentation;

import app.presentation.livedata.LiveEvent;

/**
 * Adds a stream of one-off presenter events on top of the base contract.
 */
public interface MviViewModel<TEvent, TPresenterEvent> extends BaseMviViewModel<TEvent> {
    LiveEvent<TPresenterEvent> getPresenterEvents();
}
