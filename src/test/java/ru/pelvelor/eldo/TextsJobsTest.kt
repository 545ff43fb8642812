/*
 * Walks the catalog tab down to a product listing by clicking list rows, then checks that the
 * listing's toolbar holds only the category name. shown and clickRow wait until each screen and
 * row is ready. texts gathers what the toolbar actually displays.
 */
package ru.pelvelor.eldo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Issue 30 from the app's start: an inner screen's toolbar shows its own title once. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class TextsJobsTest {

    @get:Rule
    val app = EldoAppRule()

    private fun NavHostFragment.shown(destination: Int): Fragment = app.await {
        childFragmentManager.primaryNavigationFragment?.takeIf { navController.currentDestination?.id == destination && it.view != null }
    }

    private fun Fragment.clickRow(position: Int) {
        // Waits until the list exists and holds more than position items; for example, clickRow(1)
        // needs at least two.
        val list = app.await { requireView().findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > position } }
        // Then waits for a view holder bound at that position, because the adapter can have items
        // before the list has laid them out.
        app.await { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    /**
     * Walks visible views depth first. A hidden group drops its whole subtree, and empty TextViews
     * are skipped, so a toolbar with a title and an empty subtitle yields one text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the listing's toolbar shows the category's name alone`() {
        val main = app.startMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.catalogFragment
        val host = app.await { main.supportFragmentManager.findFragmentByTag("bottomNavigation#1") as NavHostFragment? }
        host.shown(R.id.catalogFragment).clickRow(1)
        host.shown(R.id.childCatalogFragment).clickRow(0)
        val toolbar = host.shown(R.id.listingFragment).requireView().findViewById<Toolbar>(R.id.toolbar)
        app.rests()
        // Exactly one entry is expected, so a title shown twice, or any other visible text, fails
        // the test.
        assertEquals(listOf("Холодильники"), texts(toolbar))
    }
}
