package app.common.base.navigation.main.bottom

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.pelvelor.eldo.R

/**
 * Bottom navigation with a back stack per tab: every tab gets its own NavHostFragment in
 * [containerId], tagged "bottomNavigation#<index>", on the main graph (nav_main) started at the
 * tab's root destination ([startDestinations], in the order of the menu items, whose ids they are).
 * Selecting a tab attaches its host and detaches the others, so the shown screen's view is made
 * again (its onViewCreated reloads what may have changed meanwhile, such as the cart); selecting the shown tab again pops its
 * stack to the root. The returned LiveData holds the shown tab's NavController, or null while the
 * shown tab's root is not in the graph (the tab stays empty).
 */
fun BottomNavigationView.setupWithNavController(
    startDestinations: List<Int>,
    fragmentManager: FragmentManager,
    @IdRes containerId: Int
): LiveData<NavController?> {
    val selectedNavController = MutableLiveData<NavController?>()
    val hosts = HashMap<Int, NavHostFragment>()

    startDestinations.forEachIndexed { index, tabId ->
        val tag = tabTag(index)
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment().also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
                val graph = it.navController.navInflater.inflate(R.xml.nav_main)
                if (graph.startAt(tabId)) it.navController.graph = graph
            }
        hosts[tabId] = host
    }

    fun show(tabId: Int) {
        val transaction = fragmentManager.beginTransaction()
        hosts.forEach { (id, host) ->
            if (id == tabId) transaction.attach(host).setPrimaryNavigationFragment(host) else transaction.detach(host)
        }
        // Each host's view sets its NavController on the shared container, and a host's view, as it is
        // destroyed, reads it there (and clears it when it is its own): it holds the shown tab's.
        hosts[tabId]?.let { Navigation.setViewNavController(rootView.findViewById(containerId), it.navController) }
        transaction.commitNow()
        val host = hosts[tabId]
        selectedNavController.value = host?.navController?.takeIf { host.hasGraph() }
    }

    if (selectedItemId !in startDestinations) selectedItemId = startDestinations.first()
    show(selectedItemId)

    setOnNavigationItemSelectedListener { item ->
        show(item.itemId)
        true
    }
    setOnNavigationItemReselectedListener { item ->
        val host = hosts[item.itemId]
        if (host != null && host.hasGraph()) {
            val navController = host.navController
            navController.popBackStack(navController.graph.startDestination, false)
        }
    }
    return selectedNavController
}

private fun tabTag(index: Int) = "bottomNavigation#$index"

private fun NavHostFragment.hasGraph(): Boolean =
    try {
        navController.graph
        true
    } catch (e: IllegalStateException) {
        false
    }

/**
 * Starts the graph at [destinationId]: a direct child, or a destination of an included graph
 * (then that graph starts there and the main graph starts at that graph). False if the graph
 * does not hold it.
 */
private fun NavGraph.startAt(@IdRes destinationId: Int): Boolean {
    if (any { it.id == destinationId }) {
        startDestination = destinationId
        return true
    }
    for (node in this) {
        if (node is NavGraph && node.any { it.id == destinationId }) {
            node.startDestination = destinationId
            startDestination = node.id
            return true
        }
    }
    return false
}
