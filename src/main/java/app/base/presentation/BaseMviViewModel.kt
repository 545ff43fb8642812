package app.base.presentation;

import app.navigation.core.Route;
import app.presentation.livedata.LiveEvent;

/**
 * Errors and routes come out as LiveEvent streams, one per kind.
 */
interface BaseMviViewModel<TEvent> {
    val errors: LiveEvent<Throwable>
    val routes: LiveEvent<Route>
    fun handleEvent(event: TEvent): Boolean
}
