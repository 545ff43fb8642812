/*
 * Checks how NavigationComponentRouter turns routes into NavController calls. It uses a controller
 * subclass that records each call as text instead of navigating, and a lifecycle owner that starts
 * resumed. Routes are handled, the main looper is idled, and then the recorded commands are
 * compared.
 */
package ru.pelvelor.eldo.router.navcomponent.router

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.DestinationScreenRoute
import app.navigation.NavDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pelvelor.eldo.domain.analytics.ScreenInfo

@RunWith(RobolectricTestRunner::class)
class NavigationComponentRouterTest {

    /** Records what the router asks of the navigation component. */
    private class RecordingNavController : NavController(RuntimeEnvironment.getApplication()) {
        val commands = mutableListOf<String>()
        var lastArgs: Bundle? = null

        override fun navigate(resId: Int, args: Bundle?, navOptions: NavOptions?) {
            commands += "navigate $resId"
            lastArgs = args
        }

        override fun popBackStack(destinationId: Int, inclusive: Boolean): Boolean {
            commands += "pop $destinationId inclusive=$inclusive"
            return true
        }

        override fun navigateUp(): Boolean {
            commands += "up"
            return true
        }
    }

    private class Owner : LifecycleOwner {
        /**
         * Starts resumed so routes are accepted until a test moves it to DESTROYED.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    private val owner = Owner()
    private val controller = RecordingNavController()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
    /**
     * Overrides navController so the router talks to the recording controller.
     */
    private val router = object : NavigationComponentRouter(owner, activity.supportFragmentManager) {
        override val navController: NavController = controller
    }

    /**
     * Builds a NavDirection with an empty Bundle; the last two arguments are fixed at false and 0.
     */
    private fun direction(destination: Int, action: Int, navOptions: NavOptions? = null) =
        object : NavDirection(destination, action, Bundle(), navOptions, false, 0) {}

    @Test
    fun routesBecomeNavigationCommandsInOrder() {
        val screen = direction(destination = 11, action = 12)
        val from = ScreenInfo(name = "CatalogFragment")
        val tabRoot = direction(11, 13, NavOptions.Builder().setPopUpTo(21, true).build())

        router.handle(DestinationRoute(screen), from)
        router.handle(DestinationScreenRoute(tabRoot), null)
        router.handle(BackRoute.instance, null)
        // Idling runs any work the router posted to the main looper before the commands are read.
        shadowOf(Looper.getMainLooper()).idle()

        // A destination is reached through its action, carrying the screen it was opened from;
        // a tab route pops to its popUpTo; back goes up.
        assertEquals(listOf("navigate 12", "pop 21 inclusive=true", "up"), controller.commands)
        // The very same ScreenInfo instance must travel in the navigate arguments under
        // prevScreenInfo.
        assertSame(from, controller.lastArgs?.getSerializable("prevScreenInfo"))
    }

    @Test
    fun destroyedScreenRefusesRoutes() {
        router.handle(BackRoute.instance, null)
        // Moving the lifecycle to DESTROYED must make the next handle call return false.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(router.handle(BackRoute.instance, null))
    }
}
