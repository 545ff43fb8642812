package app.mapping

import app.navigation.core.Route
import app.presentation.livedata.SingleLiveEvent
import ru.pelvelor.eldo.presentation.base.BaseViewModel

/**
 * The screen's routes under the name the view models write them to. Events are handled off the
 * main thread, so a route set here is posted.
 */
val BaseViewModel<*>.stateEvents: RouteSender
    get() = RouteSender(routes)

class RouteSender(private val routes: SingleLiveEvent<Route>) {
    var value: Route?
        get() = routes.value
        set(route) {
            if (route != null) routes.postValue(route)
        }
}
