package app.core.shared.util

import app.presentation.livedata.SingleLiveEvent
import app.navigation.core.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the routes one after the other on the main thread, so the router gets each of them
 * (values posted from another thread would be merged into the last one).
 */
suspend fun SingleLiveEvent<Route>.emitRoutes(vararg routes: Route) = withContext(Dispatchers.Main) {
    routes.forEach { this@emitRoutes.setValue(it) }
}
