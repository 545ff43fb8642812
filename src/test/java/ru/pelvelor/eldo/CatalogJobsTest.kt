package ru.pelvelor.eldo

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.presentation.main.MainActivity

/** Jobs 1, 8, 9, 12 and 26 from the app's start: feed, catalog tree, listing, search, wish lists. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class CatalogJobsTest {

    @get:Rule
    val app = EldoAppRule()

    private fun MainActivity.tab(itemId: Int, index: Int): NavHostFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
        return app.await { supportFragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment? }
    }

    private fun NavHostFragment.shown(destination: Int): Fragment = app.await {
        childFragmentManager.primaryNavigationFragment?.takeIf { navController.currentDestination?.id == destination && it.view != null }
    }

    private fun Fragment.filledList(id: Int): RecyclerView =
        app.await { requireView().findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }

    private fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        app.await { findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    /** Catalog tab -> first category -> its child catalog -> first leaf: the listing. */
    private fun openListing(host: NavHostFragment): Fragment {
        host.shown(R.id.catalogFragment).filledList(R.id.recyclerView).clickRow(1)
        host.shown(R.id.childCatalogFragment).filledList(R.id.recyclerView).clickRow(0)
        return host.shown(R.id.listingFragment)
    }

    @Test
    fun `the feed tab shows its blocks`() {
        val main = app.startMain()
        main.tab(R.id.feedFragment, 0).shown(R.id.feedFragment).filledList(R.id.recycler)
    }

    @Test
    fun `a category of the catalog opens its child catalog and a leaf opens the listing with products`() {
        val main = app.startMain()
        openListing(main.tab(R.id.catalogFragment, 1)).filledList(R.id.recyclerView)
    }

    @Test
    fun `11 a sort chosen in the sheet reorders the listing, is applied once and the app rests`() {
        val host = app.startMain().tab(R.id.catalogFragment, 1)
        val listing = openListing(host)
        val list = listing.filledList(R.id.recyclerView)
        listing.requireView().findViewById<android.view.View>(R.id.sortLabel).performClick()
        val sheet = app.await { host.childFragmentManager.fragments.lastOrNull { it is androidx.fragment.app.DialogFragment && it.view != null } }
        val options = sheet.requireView().findViewById<android.widget.RadioGroup>(R.id.radioGroup)
        val expensiveFirst = listing.getString(R.string.sort_type_expensive_first)
        (0 until options.childCount).map { options.getChildAt(it) as android.widget.RadioButton }.first { it.text == expensiveFirst }.performClick()
        fun prices() = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<android.widget.TextView?>(R.id.goodsPrice)?.text?.filter(Char::isDigit)?.toString()?.toLongOrNull()
        }
        app.await { prices().takeIf { it.size > 1 && it == it.sortedDescending() && sheet.view == null } }
        app.rests()
    }

    @Test
    fun `a search query gives results`() {
        val main = app.startMain()
        val host = main.tab(R.id.catalogFragment, 1)
        host.shown(R.id.catalogFragment).filledList(R.id.recyclerView)
        host.shown(R.id.catalogFragment).requireView().findViewById<android.view.View>(R.id.asvSearchField).performClick()
        val search = host.shown(R.id.mainSearchFragment)
        val field = search.requireView().findViewById<EditText>(R.id.asvSearchField)
        field.setText("a")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = app.await {
            search.childFragmentManager.findFragmentById(R.id.searchNavHostFragment)?.childFragmentManager?.primaryNavigationFragment
                ?.takeIf { it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0 > 0 }
        }
        results.filledList(R.id.recyclerView)
    }

    @Test
    fun `the favorites tab shows the wish lists`() {
        val main = app.startMain()
        val favorites = main.tab(R.id.favoritesFragment, 2).shown(R.id.favoritesFragment)
        app.await { favorites.requireView().findViewById<android.view.View>(R.id.unauthScreen).takeIf { it.isShown } }
    }
}
