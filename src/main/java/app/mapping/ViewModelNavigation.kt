package app.mapping

import app.base.presentation.BaseEventViewModel
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.DestinationScreenRoute
import app.navigation.core.NavigationDestination
import ru.pelvelor.eldo.presentation.base.BaseViewModel

/** Sends the screen to [destination]. */
fun BaseViewModel<*>.navigateTo(destination: NavigationDestination) {
    routes.postValue(DestinationRoute(destination))
}

/** Sends the screen one step back. */
fun BaseViewModel<*>.navigateBack() {
    routes.postValue(BackRoute.instance)
}

/** Hands a one-off event to the view. */
fun <TPresenterEvent> BaseEventViewModel<*, TPresenterEvent>.sendPresenterEvent(event: TPresenterEvent) {
    presenterEvents.postValue(event)
}

/**
 * Goes back to [destination] on the back stack (DestinationScreenRoute: the router pops up to it).
 */
fun BaseViewModel<*>.navigateBackTo(destination: NavigationDestination) {
    routes.postValue(DestinationScreenRoute(destination))
}
