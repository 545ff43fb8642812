/*
 * Drives the app from its splash activity under Robolectric and checks the first-start region flow
 * end to end. Each test first calls firstStart. It builds the splash screen, follows it to
 * RegionActivity and waits for the suggestion sheet, which sits in a child fragment manager. From
 * there the tests either pick another city from the list, go back by the toolbar arrow, or confirm
 * the suggestion. Every wait is a block that yields null until the screen reaches the wanted
 * state, so each test's steps follow the order in which the screens appear.
 */
package ru.pelvelor.eldo

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.network.api.LocationApi
import app.ui.region.state.RegionState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.presentation.feed.FeedFragment
import ru.pelvelor.eldo.presentation.main.MainActivity
import ru.pelvelor.eldo.presentation.region.activity.RegionActivity
import ru.pelvelor.eldo.presentation.region.fragment.SelectRegionFragment
import ru.pelvelor.eldo.presentation.region.suggestion.SuggestedRegionBottomSheetFragment
import ru.pelvelor.eldo.presentation.splash.activity.SplashActivity

/** S1, S2 and job 7: a first start opens the region choice; a chosen city leads to the main screen and its tabs. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class AppStartTest {

    /**
     * The rule targets the getter because JUnit 4 reads rules only from public fields or methods,
     * and a Kotlin property's backing field is private.
     */
    @get:Rule
    val app = EldoAppRule()

    /** The launcher's first start: the region screen and, over it, the sheet that suggests the highlighted region. */
    private fun firstStart(): Pair<RegionActivity, SuggestedRegionBottomSheetFragment> {
        // setup() takes the splash through create, start and resume, so its start-up logic has run
        // before the next activity is looked for.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val region = app.next(splash, RegionActivity::class.java)
        // The sheet is hosted one level down, in a child manager of the region activity's
        // fragments, so the search flattens those children. The sheet is accepted only once its
        // view exists, because the text check below calls requireView.
        val sheet = app.await {
            region.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SuggestedRegionBottomSheetFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        // A mismatch here stops all three tests at their shared start, before any of their own
        // steps.
        assertEquals("Ваш город — Москва?", sheet.requireView().findViewById<TextView>(R.id.suggestedCity).text.toString())
        return region to sheet
    }

    @Test
    fun `a first start chooses the region, then shows the main screen`() {
        val (region, sheet) = firstStart()
        // otherRegion dismisses the sheet without confirming. The next wait ends when the sheet is
        // no longer added.
        sheet.requireView().findViewById<View>(R.id.otherRegion).performClick()
        app.await { sheet.takeUnless { it.isAdded } }

        // The list counts as ready only when its adapter has items; on an empty list, indexOfFirst
        // below would give -1.
        val list = app.await { region.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as ListDelegationAdapter<List<RegionState>>).items
        // The first CityTitle item is the city picked. If there were none, the index would be -1
        // and no view holder could ever be found.
        val city = items.indexOfFirst { it is RegionState.CityTitle }
        // Scrolling first makes the list bind a holder at that position, since
        // findViewHolderForAdapterPosition returns only laid-out holders.
        list.scrollToPosition(city)
        app.await { list.findViewHolderForAdapterPosition(city) }.itemView.performClick()

        // Picking a city hands over to MainActivity, and the rest of the test works on that
        // activity.
        val main = app.next(region, MainActivity::class.java)
        // Later, the feed's city header opens the region screen, whose arrow leads back.
        val feed = app.await { main.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment? }
        // changeRegion is looked up in whatever the first tab's nav host shows on top, so the
        // click waits for the feed's view.
        app.await { feed.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.changeRegion) }.performClick()
        // The region screen opens inside the feed tab's own navigation, not as a new activity. Of
        // the toolbar's ImageButtons, the one with a drawable is the arrow; single fails if none
        // or more than one has an icon.
        val toolbar = app.await { (feed.childFragmentManager.primaryNavigationFragment as? SelectRegionFragment)?.view?.findViewById<Toolbar>(R.id.toolbar) }
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single { it.drawable != null }.performClick()
        // The arrow must pop back to FeedFragment within the same host.
        app.await { feed.childFragmentManager.primaryNavigationFragment as? FeedFragment }

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Tabs are addressed by index in their fragment tag bottomNavigation#N; #1 is the catalog.
        assertEquals(5, tabs.menu.size())
        // Setting selectedItemId acts as a tap on the tab.
        tabs.selectedItemId = R.id.catalogFragment
        app.await { main.supportFragmentManager.findFragmentByTag("bottomNavigation#1")?.childFragmentManager?.primaryNavigationFragment }
    }

    @Test
    fun `the first start's region list has a back arrow that does what the system back does`() {
        val (region, sheet) = firstStart()
        sheet.requireView().findViewById<View>(R.id.otherRegion).performClick()
        app.await { sheet.takeUnless { it.isAdded } }
        // With the sheet gone, the arrow is found straight on the region activity's own toolbar.
        val toolbar = region.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single { it.drawable != null }.performClick()
        // The arrow must finish RegionActivity itself, as the system back would on this first
        // screen.
        app.await { region.takeIf { it.isFinishing } }
    }

    @Test
    fun `a first start confirms the suggested region and city, then shows the main screen`() {
        val (region, sheet) = firstStart()
        // Confirming must both open MainActivity and store the suggested region.
        sheet.requireView().findViewById<View>(R.id.confirmRegion).performClick()
        app.next(region, MainActivity::class.java)
        // Firebase takes the app's settings: the installation id, which its Performance upload asks for, is asked without an error.
        com.google.firebase.installations.FirebaseInstallations.getInstance().id
        // The stored region is read back through the Koin-bound LocationApi. runBlocking is needed
        // because getCurrentRegion suspends, and !! fails the test if nothing was saved.
        val saved = runBlocking { KoinContextHandler.get().get<LocationApi>().getCurrentRegion() }!!
        // Both names are compared as one pair, so a failure shows both.
        assertEquals("Москва и область" to "Москва", saved.regionName to saved.cities.first().cityName)
    }
}
