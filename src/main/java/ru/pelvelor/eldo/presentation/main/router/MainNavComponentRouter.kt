package ru.pelvelor.eldo.presentation.main.router

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.navigation.core.Route
import app.common.base.navigation.main.bottom.setupWithNavController
import app.navigation.BottomNavRoute
import app.navigation.DestinationRoute
import app.navigation.HomeRoute
import app.navigation.IntentRoute
import app.navigation.ScreenTabRoute
import app.navigation.TabSelectRoute
import app.navigation.UnitRoute
import app.main.nav.NavControllerObserver
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.GlobalScope
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.main.DeepLinkHandler
import ru.pelvelor.eldo.presentation.main.MainActivity
import ru.pelvelor.eldo.router.navcomponent.router.ActivityNavComponentRouter

class MainNavComponentRouter(
    activity: MainActivity,
    private val deepLinkHandler: DeepLinkHandler
) :
    ActivityNavComponentRouter(activity, R.id.navHostFragment) {

    companion object {
        /**
         * Order matters: a tab's index in this list forms its fragment tag
         * "bottomNavigation#<index>" in resetBackStack.
         */
        private val startDestinations = listOf(
            R.id.feedFragment,
            R.id.catalogFragment,
            R.id.favoritesFragment,
            R.id.cartFragment,
            R.id.profileMainFragment
        )
    }

    /**
     * Stays null until assigned; deep-link navigation through it is skipped while null.
     */
    override var navController: NavController? = null

    override suspend fun handleCommand(command: Route) {
        when (command) {
            is BottomNavRoute -> bottomNav(command.params)
            is IntentRoute -> handleDeepLink(command.params.intent)
            is UnitRoute -> resetTabStack()
            is TabSelectRoute -> {
                // The tab is selected before its stack is reset.
                activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .selectedItemId = command.params.tabId
                if (command.params.toRoot) resetBackStack(command.params.tabId)
            }
            is ScreenTabRoute -> {
                activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                    .selectedItemId = command.params.tabId

                // The screen is sent only after the pop, so it opens directly on top of the tab's
                // root.
                resetBackStack(command.params.tabId) {
                    handle(DestinationRoute(command.params.screen), null)
                }
            }
            is HomeRoute -> startDestinations.forEach { resetBackStack(it) }
            else -> super.handleCommand(command)
        }
    }

    private suspend fun bottomNav(params: BottomNavRoute.Params) {
        val bnv = params.bottomNavigationView

        val liveNavController = bnv.setupWithNavController(
            startDestinations,
            supportFragmentManager,
            containerId
        )

        liveNavController.observe(lifecycleOwner, NavControllerObserver<NavController?>(this, bnv))

        handleDeepLink(params.intent)
    }

    // Pops the tab's back stack to its start destination once resumed, then runs the block.
    fun resetBackStack(tabId: Int, block: () -> Unit = {}) {
        // An id missing from startDestinations gives -1, no fragment matches, and nothing happens.
        val index = startDestinations.indexOf(tabId)
        (activity.supportFragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment?)
            ?.let {
                // Deferred until the tab fragment is resumed, so the pop and block may run after
                // this call returns.
                it.lifecycleScope.launchWhenResumed {
                    val navController = it.navController
                    val startId = navController.graph.startDestination
                    // Passing false keeps the start destination itself on the stack.
                    navController.popBackStack(startId, false)
                    block()
                }
            }
    }

    private fun resetTabStack() {
        val bnv = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!!!
        resetBackStack(bnv.selectedItemId)
    }

    suspend fun handleDeepLink(intent: Intent) {
        // Intents without data are ignored.
        intent.data?.let {
            deepLinkHandler.handle(GlobalScope, it.pathSegments) { direction ->
                navController?.navigate(direction.actionId, direction.arguments)
            }
        }
    }
}
