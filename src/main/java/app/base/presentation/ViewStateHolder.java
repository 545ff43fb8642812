/*
 * Hands out a CommandHandler of Route values through getViewState, typed by event and view model.
 */
package app.base.presentation;

import app.navigation.core.CommandHandler;
import app.navigation.core.Route;

public interface ViewStateHolder<TEvent, TViewModel extends BaseMviViewModel<TEvent>> {
    CommandHandler<Route> getViewState();
}
