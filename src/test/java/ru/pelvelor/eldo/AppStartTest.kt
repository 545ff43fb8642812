package ru.pelvelor.eldo

import androidx.recyclerview.widget.RecyclerView
import app.ui.region.state.RegionState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.presentation.main.MainActivity
import ru.pelvelor.eldo.presentation.region.activity.RegionActivity
import ru.pelvelor.eldo.presentation.splash.activity.SplashActivity

/** S1, S2 and job 7: a first start opens the region choice; a chosen city leads to the main screen and its tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EldoApp::class)
class AppStartTest {

    @get:Rule
    val app = EldoAppRule()

    @Test
    fun `a first start chooses the region, then shows the main screen`() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val region = app.next(splash, RegionActivity::class.java)

        val list = app.await { region.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as ListDelegationAdapter<List<RegionState>>).items
        val city = items.indexOfFirst { it is RegionState.CityTitle }
        list.scrollToPosition(city)
        app.await { list.findViewHolderForAdapterPosition(city) }.itemView.performClick()

        val main = app.next(region, MainActivity::class.java)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(5, tabs.menu.size())
        tabs.selectedItemId = R.id.catalogFragment
        app.await { main.supportFragmentManager.findFragmentByTag("bottomNavigation#1")?.childFragmentManager?.primaryNavigationFragment }
    }
}
