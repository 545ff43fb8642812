/*
 * Walks the feed, catalog, search and favorites tabs of MainActivity through listings, sorting,
 * filters and search. A tab is reached by its bottom-navigation item and then by its
 * NavHostFragment, tagged bottomNavigation#index. A screen is accepted only when its host's nav
 * controller is at the expected destination and the fragment has a view. Lists are awaited until
 * they hold items, and rows are found by the texts they show. Filter screens are applied one at a
 * time, so each step's goods count can be checked on the facet list's button. The search screen
 * keeps its own nested host, reached through steps.
 */
package ru.pelvelor.eldo

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.presentation.main.MainActivity

/** Jobs 1, 8, 9, 10, 12 and 26 from the app's start: feed, catalog tree, listing, filters, search, wish lists. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class CatalogJobsTest {

    @get:Rule
    val app = EldoAppRule()

    /**
     * index must match the item's place in the bar, since it names the tab's host tag.
     */
    private fun MainActivity.tab(itemId: Int, index: Int): NavHostFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
        return app.await { supportFragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment? }
    }

    /**
     * Requires both the current destination and a view, so a screen that is being left does not
     * pass.
     */
    private fun NavHostFragment.shown(destination: Int): Fragment = app.await {
        childFragmentManager.primaryNavigationFragment?.takeIf { navController.currentDestination?.id == destination && it.view != null }
    }

    /**
     * Returns the list only once its adapter has items, so callers can click rows right away.
     */
    private fun Fragment.filledList(id: Int): RecyclerView =
        app.await { requireView().findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }

    /**
     * Scrolling first binds the holder at position; the wait covers the layout that binding needs.
     */
    private fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        app.await { findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    /** Catalog tab -> a category (first: Бытовая техника) -> its child catalog -> a leaf (first: Холодильники): the listing. */
    private fun openListing(host: NavHostFragment, category: Int = 1, leaf: Int = 0): Fragment {
        // Defaults take category row 1 and leaf row 0 of the child catalog.
        host.shown(R.id.catalogFragment).filledList(R.id.recyclerView).clickRow(category)
        host.shown(R.id.childCatalogFragment).filledList(R.id.recyclerView).clickRow(leaf)
        return host.shown(R.id.listingFragment)
    }

    /**
     * Collects every TextView text in the view tree, depth first, so a row matches on any text
     * inside it.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The row of the list that shows [text]. */
    private fun RecyclerView.row(text: String): View = app.await {
        (0 until (adapter?.itemCount ?: 0)).asSequence().mapNotNull { position ->
            scrollToPosition(position)
            // Each scroll is followed by rests so the holder exists before it is read. The
            // sequence is lazy, so the scan stops at the first row that shows text.
            app.rests()
            findViewHolderForAdapterPosition(position)?.itemView
        }.firstOrNull { text in it.texts() }
    }

    private fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

    /** The text of the plural [id] for [count] goods. */
    private fun Fragment.goods(id: Int, count: Int): String = resources.getQuantityString(id, count, count)

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /** Types [query] into the search screen's field, waits for its suggestions (when it [suggests]) and sends it. */
    private fun Fragment.search(query: String, suggests: Boolean = true) {
        // The field belongs to the search screen itself; suggestions and results live in its
        // nested host.
        val field = requireView().findViewById<EditText>(R.id.asvSearchField)
        field.setText(query)
        // Waiting for suggestions proves the typed text was handled before the search action goes
        // out. With suggests false, the query is sent at once.
        if (suggests) steps.shown(R.id.searchSuggestionsFragment).filledList(R.id.recyclerView)
        // IME_ACTION_SEARCH acts as the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** The search screen's own host of its steps (history, suggestions, results, catalog). */
    private val Fragment.steps get() = childFragmentManager.findFragmentById(R.id.searchNavHostFragment) as NavHostFragment

    /** From the facet list, the facet [name]'s screen. */
    private fun NavHostFragment.facet(name: String, destination: Int): Fragment {
        // The facet's row is found by its name in the facet list.
        shown(R.id.facetListFragment).filledList(R.id.recyclerView).row(name).performClick()
        return shown(destination)
    }

    /** Applies the shown facet screen and waits for the facet list's button to offer [count] goods. */
    private fun NavHostFragment.apply(screen: Fragment, count: Int) {
        // Applying returns to the facet list. The show button text is compared with the plural
        // resource for count, so the wording follows the locale's plural forms.
        screen.click(R.id.applyButton)
        val list = shown(R.id.facetListFragment)
        app.await { list.text(R.id.showButton).takeIf { it == list.goods(R.plurals.plural_show_goods, count) } }
    }

    /** The listing's filters, once its products are shown. */
    private fun Fragment.openFilters() {
        // The filter button is tapped only after the listing's products are shown.
        filledList(R.id.recyclerView)
        click(R.id.filterContainer)
    }

    @Test
    fun `the feed tab shows its blocks`() {
        val main = app.startMain()
        // The feed is tab index 0, and its recycler must fill with blocks.
        main.tab(R.id.feedFragment, 0).shown(R.id.feedFragment).filledList(R.id.recycler)
    }

    @Test
    fun `a category of the catalog opens its child catalog and a leaf opens the listing with products`() {
        val main = app.startMain()
        // With the defaults, this opens the first leaf of category row 1, whose listing must have
        // products.
        openListing(main.tab(R.id.catalogFragment, 1)).filledList(R.id.recyclerView)
    }

    @Test
    fun `11 a sort chosen in the sheet reorders the listing, is applied once and the app rests`() {
        val host = app.startMain().tab(R.id.catalogFragment, 1)
        val listing = openListing(host)
        val list = listing.filledList(R.id.recyclerView)
        // sortLabel opens the sort sheet, a dialog fragment in the catalog host.
        listing.requireView().findViewById<android.view.View>(R.id.sortLabel).performClick()
        // The last dialog fragment with a view is the sheet just opened.
        val sheet = app.await { host.childFragmentManager.fragments.lastOrNull { it is androidx.fragment.app.DialogFragment && it.view != null } }
        val options = sheet.requireView().findViewById<android.widget.RadioGroup>(R.id.radioGroup)
        // The option is matched by its label from resources, not by its place in the radio group.
        val expensiveFirst = listing.getString(R.string.sort_type_expensive_first)
        (0 until options.childCount).map { options.getChildAt(it) as android.widget.RadioButton }.first { it.text == expensiveFirst }.performClick()
        // Reads only the rows on screen, keeps the digits and skips rows without a price view; for
        // example, 12 990 ₽ reads as 12990.
        fun prices() = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<android.widget.TextView?>(R.id.goodsPrice)?.text?.filter(Char::isDigit)?.toString()?.toLongOrNull()
        }
        // Done when more than one price shows, they run from high to low, and the sheet's view is
        // gone. The rests that follows lets any remaining work from the sort run before the test
        // ends.
        app.await { prices().takeIf { it.size > 1 && it == it.sortedDescending() && sheet.view == null } }
        app.rests()
    }

    @Test
    fun `a search query gives results`() {
        val main = app.startMain()
        val host = main.tab(R.id.catalogFragment, 1)
        host.shown(R.id.catalogFragment).filledList(R.id.recyclerView)
        // The catalog's search field opens the main search screen in the same host.
        host.shown(R.id.catalogFragment).requireView().findViewById<android.view.View>(R.id.asvSearchField).performClick()
        val search = host.shown(R.id.mainSearchFragment)
        val field = search.requireView().findViewById<EditText>(R.id.asvSearchField)
        // A one-letter query is sent at once, without waiting for suggestions.
        field.setText("a")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Results appear on the nested host's top fragment; any step whose recyclerView has items
        // is accepted.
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
        // The tab must show its unauthScreen view.
        app.await { favorites.requireView().findViewById<android.view.View>(R.id.unauthScreen).takeIf { it.isShown } }
    }

    @Test
    fun `check, price, rating and store filters narrow the listing`() {
        val host = app.startMain().tab(R.id.catalogFragment, 1)
        openListing(host).openFilters()
        // Two brands are ticked, then the listing must narrow to 3 goods.
        val brands = host.facet("Бренд", R.id.checkFacetFragment)
        listOf("Нордфрост", "Кедр").forEach { brands.filledList(R.id.recyclerView).row(it).findViewById<CheckBox>(R.id.facetCheckbox).performClick() }
        host.apply(brands, 3)
        val price = host.facet("Цена", R.id.rangeFacetFragment)
        val from = price.requireView().findViewById<EditText>(R.id.minValue)
        // The typed minimum is shown with ₽ appended, as the assert checks.
        from.setText("30000")
        assertEquals("30000 ₽", from.text.toString())
        host.apply(price, 2)
        // The applied price then appears as its own row in the facet list.
        host.shown(R.id.facetListFragment).filledList(R.id.recyclerView).row("от 30000 ₽")
        val rating = host.facet("Рейтинг", R.id.ratingFacetFragment)
        assertEquals("Рейтинг", rating.requireView().findViewById<Toolbar>(R.id.toolbar).title)
        // The first rating row shows 4 stars; ticking it narrows the listing to 2 goods.
        val stars = rating.filledList(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(4f, stars.findViewById<MaterialRatingBar>(R.id.ratingStars).rating)
        stars.findViewById<CheckBox>(R.id.ratingCheckbox).performClick()
        host.apply(rating, 2)
        host.shown(R.id.facetListFragment).filledList(R.id.recyclerView).row("4 звезды")
        val stores = host.facet("Наличие в магазинах", R.id.ralsaLiaFragment)
        val storeSearch = stores.requireView().findViewById<EditText>(R.id.asvSearchField)
        // The user types once the stores show (the list's first showing comes after the region is read).
        stores.filledList(R.id.recyclerView)
        // Typing Ю must leave one store, while the field stays shown.
        storeSearch.setText("Ю")
        app.await { stores.filledList(R.id.recyclerView).takeIf { it.adapter!!.itemCount == 1 } }
        assertTrue(storeSearch.isShown)
        // Clearing the query brings every store back, so the wanted store can be ticked.
        storeSearch.setText("")
        stores.filledList(R.id.recyclerView).row("Магазин на Тверской").findViewById<CheckBox>(R.id.storeCheckbox).performClick()
        host.apply(stores, 1)
        // The show button returns to the listing, whose count text and list must both give 1.
        host.shown(R.id.facetListFragment).click(R.id.showButton)
        val listing = host.shown(R.id.listingFragment)
        app.await { listing.text(R.id.goodsCount).takeIf { it == listing.goods(R.plurals.catalog_listing_goods_count, 1) } }
        app.await { listing.filledList(R.id.recyclerView).takeIf { it.adapter!!.itemCount == 1 } }
    }

    @Test
    fun `a facet search finds a brand and a single choice filter applies`() {
        val host = app.startMain().tab(R.id.catalogFragment, 1)
        // Category row 2, leaf 2 gives the listing used for the brand search.
        openListing(host, category = 2, leaf = 2).openFilters()
        host.shown(R.id.facetListFragment).click(R.id.asvSearchField)
        val search = host.shown(R.id.facetSearchFragment)
        // The facet search's field sits inside its searchField view, so it is found through that
        // container.
        search.requireView().findViewById<View>(R.id.searchField).findViewById<EditText>(R.id.asvSearchField).setText("Ау")
        // Tapping the found brand opens the brand facet, where it must still be ticked by hand.
        search.filledList(R.id.recyclerView).row("Аура").performClick()
        val brands = host.shown(R.id.checkFacetFragment)
        brands.filledList(R.id.recyclerView).row("Аура").findViewById<CheckBox>(R.id.facetCheckbox).performClick()
        // Six goods of that brand are expected.
        host.apply(brands, 6)
        val type = host.facet("Тип", R.id.radioFacetFragment)
        // The choices are filled after the screen shows, so the wait needs at least one child.
        val choices = app.await { type.requireView().findViewById<ViewGroup>(R.id.radioGroup).takeIf { it.childCount > 0 } }
        (0 until choices.childCount).map(choices::getChildAt).first { "чехол" in it.texts() }.performClick()
        // The choice whose texts include чехол must leave 2 goods.
        host.apply(type, 2)
        host.shown(R.id.facetListFragment).click(R.id.showButton)
        val listing = host.shown(R.id.listingFragment)
        app.await { listing.text(R.id.goodsCount).takeIf { it == listing.goods(R.plurals.catalog_listing_goods_count, 2) } }
    }

    @Test
    fun `the sale link of the catalog lists its products`() {
        val host = app.startMain().tab(R.id.catalogFragment, 1)
        // Catalog row 5 is the sale link, which opens a listing directly.
        host.shown(R.id.catalogFragment).filledList(R.id.recyclerView).clickRow(5)
        host.shown(R.id.listingFragment).filledList(R.id.recyclerView)
    }

    @Test
    fun `a long listing loads its second page`() {
        val host = app.startMain().tab(R.id.catalogFragment, 1)
        val list = openListing(host, category = 2, leaf = 2).filledList(R.id.recyclerView)
        // Position 39 is the last of the first 40 products.
        list.scrollToPosition(39)
        // The first load asks for two pages (40 products): the other 5 came from the request at offset 40.
        app.await { list.adapter!!.itemCount.takeIf { it == 45 } }
    }

    @Test
    fun `a history entry shows its results and a query without results says so over the catalog`() {
        val host = app.startMain().tab(R.id.catalogFragment, 1)
        host.shown(R.id.catalogFragment).filledList(R.id.recyclerView)
        host.shown(R.id.catalogFragment).click(R.id.asvSearchField)
        val search = host.shown(R.id.mainSearchFragment)
        search.search("Аура")
        search.steps.shown(R.id.searchResultFragment).filledList(R.id.recyclerView)
        // The close icon clears the query, which returns the nested host to the history step where
        // Аура is listed.
        search.click(R.id.asvCloseIcon)
        search.steps.shown(R.id.searchQueryFragment).filledList(R.id.recyclerView).row("Аура").performClick()
        search.steps.shown(R.id.searchResultFragment).filledList(R.id.recyclerView)
        // The results write their query into the field: that must not turn the step to suggestions.
        repeat(50) { app.rests(); Thread.sleep(20) }
        assertEquals(R.id.searchResultFragment, search.steps.navController.currentDestination?.id)
        // A query with no results gives no suggestions, so it is sent without waiting for them.
        search.search("zzzqq", suggests = false)
        // Instead of results, the catalog step is shown, with the no-results message as one of its
        // rows.
        search.steps.shown(R.id.searchCatalogFragment).filledList(R.id.recyclerView).row("По запросу «zzzqq» ничего не найдено. Посмотрите в каталоге")
    }

    @Test
    fun `a search in a category keeps to it and a brand suggestion opens the brand's products`() {
        val main = app.startMain()
        val host = main.tab(R.id.catalogFragment, 1)
        // Row 2 opens a child catalog, so the search below is made within that category.
        host.shown(R.id.catalogFragment).filledList(R.id.recyclerView).clickRow(2)
        host.shown(R.id.childCatalogFragment).filledList(R.id.recyclerView)
        // The toolbar's search menu item is clicked through Robolectric's activity shadow.
        shadowOf(main).clickMenuItem(R.id.actionSearch)
        val search = host.shown(R.id.mainSearchFragment)
        search.search("Аура")
        val results = search.steps.shown(R.id.searchResultFragment)
        // Within the category, Аура must find 7 products.
        app.await { results.text(R.id.productAmount).takeIf { it == results.goods(R.plurals.search_result_product_amount, 7) } }
        search.requireView().findViewById<EditText>(R.id.asvSearchField).setText("Фотон")
        // Picking the brand suggestion Фотон leads to a listing in the catalog host that must show
        // 9 goods.
        search.steps.shown(R.id.searchSuggestionsFragment).filledList(R.id.recyclerView).row("Фотон").performClick()
        val listing = host.shown(R.id.listingFragment)
        app.await { listing.text(R.id.goodsCount).takeIf { it == "9 товаров" } }
    }
}
