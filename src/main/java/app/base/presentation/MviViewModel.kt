package app.base.presentation;

import app.presentation.livedata.LiveEvent;

/**
 * Adds a stream of one-off presenter events on top of the base contract.
 */
interface MviViewModel<TEvent, TPresenterEvent> : MviViewModel2<TEvent> {
    val presenterEvents: LiveEvent<TPresenterEvent>
}
