package app.mapping

import app.navigation.DestinationScreenRoute
import app.navigation.core.NavigationDestination
import ru.pelvelor.eldo.presentation.base.BaseViewModel

/**
 * Sends the screen back to [destination]: the router pops the back stack to the destination's
 * popUpTo (DestinationScreenRoute).
 */
fun BaseViewModel<*>.navigateBackTo(destination: NavigationDestination) {
    routes.postValue(DestinationScreenRoute(destination))
}
