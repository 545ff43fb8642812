package ru.pelvelor.eldo

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.network.api.CompareApi
import app.network.api.WishListItemApi
import app.storage.education.EducationalAnimationStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import favorites.wishlist.model.AddWishListEntryQuery
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.presentation.favorites.externalwishlist.ExternalWishListFragment
import ru.pelvelor.eldo.presentation.favorites.newwishlist.EditWishListBottomSheetFragment
import ru.pelvelor.eldo.presentation.favorites.editwishlistitem.EditWishListItemBottomSheetFragment
import ru.pelvelor.eldo.presentation.favorites.menuwishlist.MenuWishListBottomSheetFragment
import ru.pelvelor.eldo.presentation.favorites.deletewishlist.DeleteWishListBottomSheetFragment
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation.LoginQuery.LoginCredentialsQuery.EmailLogin
import ru.pelvelor.eldo.presentation.main.MainActivity
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

/** P09's jobs from the app's start: favorites, wish lists and compare. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class FavoritesJobsTest {

    @get:Rule
    val app = EldoAppRule()

    /**
     * Returns the tab's host rather than storing it, so each test keeps the hosts it needs in
     * locals.
     */
    private fun MainActivity.tab(itemId: Int, index: Int): NavHostFragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
        // The host exists only after the fragment transaction runs, so the tag lookup is retried.
        return app.await { supportFragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment? }
    }

    private fun NavHostFragment.shown(destination: Int): Fragment = app.await {
        // The primary navigation fragment is a screen, not a bottom sheet, so sheets are found
        // with sheet() instead. The destination id check waits out a pending navigation.
        childFragmentManager.primaryNavigationFragment?.takeIf { navController.currentDestination?.id == destination && it.view != null }
    }

    private fun Fragment.filledList(id: Int): RecyclerView =
        app.await { requireView().findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }

    private fun RecyclerView.row(position: Int): android.view.View {
        scrollToPosition(position)
        // The scroll is only requested; the holder exists after a later layout pass run by await.
        return app.await { findViewHolderForAdapterPosition(position) }.itemView
    }

    /** Catalog tab -> first category -> its child catalog -> first leaf: the listing's first product row. */
    private fun firstListedProduct(host: NavHostFragment): android.view.View {
        // Position 1 of the catalog and position 0 of the child catalog are tapped; the listing's
        // row 0 is returned unclicked, so callers tap its buttons.
        host.shown(R.id.catalogFragment).filledList(R.id.recyclerView).row(1).performClick()
        host.shown(R.id.childCatalogFragment).filledList(R.id.recyclerView).row(0).performClick()
        return host.shown(R.id.listingFragment).filledList(R.id.recyclerView).row(0)
    }

    /** Logs the seed user in the way the login screen does. */
    private fun logIn() = runBlocking {
        // Blocks until the login finishes, so the session exists before startMain is called.
        KoinContextHandler.get().get<LoginOperation>().execute(GlobalScope, EmailLogin("ivan@example.test", "Secret123")).await()
    }

    @Test
    fun `16 an anonymous user's favorite toggle offers the log in, which opens the auth screen`() {
        val main = app.startMain()
        val host = main.tab(R.id.catalogFragment, 1)
        // The heart of an anonymous user leads to a snackbar whose action is tapped next.
        firstListedProduct(host).findViewById<android.view.View>(R.id.favAction).performClick()
        app.await { main.window.decorView.findViewById<android.view.View>(com.google.android.material.R.id.snackbar_action) }.performClick()
        // The auth screen is recognised by its class name containing "auth", in any case.
        app.await { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.javaClass.name.contains("auth", ignoreCase = true) } }
    }

    @Test
    fun `17 the compare icon of a product puts it into the comparison`() {
        val main = app.startMain()
        firstListedProduct(main.tab(R.id.catalogFragment, 1)).findViewById<android.view.View>(R.id.comparingAction).performClick()
        val compare = KoinContextHandler.get().get<CompareApi>()
        // Sums the products over all compare categories, so exactly one compared product is
        // expected.
        app.await { runBlocking { compare.observeCompareItems().first() }.sumOf { it.productsNum }.takeIf { it == 1 } }
    }

    @Test
    fun `25 two products of one category put into the comparison are shown side by side on the compare screen`() {
        val main = app.startMain()
        val host = main.tab(R.id.catalogFragment, 1)
        firstListedProduct(host).findViewById<android.view.View>(R.id.comparingAction).performClick()
        val listing = host.shown(R.id.listingFragment).filledList(R.id.recyclerView)
        val compare = KoinContextHandler.get().get<CompareApi>()
        app.await { runBlocking { compare.observeCompareItems().first() }.sumOf { it.productsNum }.takeIf { it == 1 } }
        listing.row(1).findViewById<android.view.View>(R.id.comparingAction).performClick()
        app.await { runBlocking { compare.observeCompareItems().first() }.sumOf { it.productsNum }.takeIf { it == 2 } }
        // The snackbar's "Compare" leads to the compare screen.
        app.await { main.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown } }.performClick()
        val screen = host.shown(R.id.compareFragment)
        val category = screen.filledList(R.id.categoryRecycler).row(0) as com.google.android.material.chip.Chip
        // The headers row of the table is the nested list in the table's first row, awaited until
        // it holds both products.
        val headers = app.await { screen.filledList(R.id.recycler).row(0).findViewById<RecyclerView>(R.id.recyclerHeaders)?.takeIf { it.adapter?.itemCount == 2 } }
        val names = (0 until 2).map { headers.row(it).findViewById<android.widget.TextView>(R.id.productTitle).text.toString() }
        // single() fails if the two products landed in different categories.
        val category0 = runBlocking { compare.observeCompareItems().first() }.single()
        assertEquals("${category0.categoryName} (2)", category.text.toString())
        // Two different non-empty titles show that each header shows its own product.
        assertEquals(2, names.filter { it.isNotEmpty() }.distinct().size)
        // A pinned column's cells hide the values scrolled under them.
        headers.row(0).findViewById<android.view.View>(R.id.lockIcon).performClick()
        val table = screen.filledList(R.id.recycler)
        // Scans the table rows for the first that has a values list, and waits until that list has
        // one cell per product.
        val values = app.await { (0 until table.adapter!!.itemCount).firstNotNullOfOrNull { table.row(it).findViewById<RecyclerView>(R.id.recyclerPropertyValues) }?.takeIf { it.childCount == 2 } }
        assertTrue((0 until 2).all { values.getChildAt(it).background != null })
        // The header's remove icon takes its product out of the comparison.
        headers.row(0).findViewById<android.view.View>(R.id.removeIcon).performClick()
        app.await { runBlocking { compare.observeCompareItems().first() }.sumOf { it.productsNum }.takeIf { it == 1 } }
        app.await { screen.filledList(R.id.recycler).row(0).findViewById<RecyclerView>(R.id.recyclerHeaders)?.takeIf { it.adapter?.itemCount == 1 } }
    }

    /** Logs in with a list of [products] (and empty lists of [others]), then opens that list from the favorites tab. */
    private fun openWishList(vararg others: String, products: List<Long> = listOf(1001L)): NavHostFragment {
        // Logs in before the app starts, so the favorites tab opens for the logged-in user.
        logIn()
        // Set false before the app starts.
        KoinContextHandler.get().get<EducationalAnimationStore>().isEducationalAnimationNeeded = false
        val wishLists = KoinContextHandler.get().get<WishListItemApi>()
        runBlocking {
            // createWishList returns the list's id, which each entry query needs.
            val listId = wishLists.createWishList("S101", 5001L, "Gifts")
            products.forEach { wishLists.addWishListEntry(AddWishListEntryQuery("S101", 5001L, listId, "Gifts", it)) }
            // The other lists are made after Gifts and stay empty.
            others.forEach { wishLists.createWishList("S101", 5001L, it) }
        }
        val host = app.startMain().tab(R.id.favoritesFragment, 2)
        // Row 0 is tapped as the Gifts list: test 27 checks its product's price, and test 29 its
        // name.
        host.shown(R.id.favoritesFragment).filledList(R.id.favoritesRecycler).row(0).performClick()
        return host
    }

    private inline fun <reified F : Fragment> NavHostFragment.sheet(): Fragment =
        app.await { childFragmentManager.fragments.firstOrNull { it is F && it.view != null } }

    @Test
    fun `27 a wish list of the favorites tab opens with its products, and its back arrow leads back`() {
        val host = openWishList()
        val list = host.shown(R.id.wishListFragment)
        val recycler = list.filledList(R.id.recyclerView)
        assertEquals("32 990 ₽", app.await { recycler.row(0).findViewById<android.widget.TextView>(R.id.price) }.text.toString())
        val toolbar = list.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton && it.drawable != null && it.isShown }.performClick()
        host.shown(R.id.favoritesFragment)
    }

    @Test
    fun `27 swiping a second row of a list open closes the first`() {
        val list = openWishList(products = listOf(1001L, 1002L)).shown(R.id.wishListFragment).filledList(R.id.recyclerView)
        // Waits until both rows have their edit action, so that both are bound before the
        // gestures.
        val rows = app.await { listOf(list.row(0), list.row(1)).takeIf { rows -> rows.all { it.findViewById<android.view.View>(R.id.actionEdit) != null } } }
        rows.forEach { app.finger(it, 300f, 150f, 20f) }
        // The first row is closed again, the second shows its remove button (48 px)
        assertEquals(listOf(0, -48), rows.map { it.findViewById<android.view.View>(R.id.item).left })
    }

    @Test
    fun `29 the list menu deletes the list`() {
        val host = openWishList()
        // Runs the menu item without opening the overflow.
        host.shown(R.id.wishListFragment).requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.actionWishListMenu, 0)
        host.sheet<MenuWishListBottomSheetFragment>().requireView().findViewById<android.view.View>(R.id.deleteWishListAction).performClick()
        host.sheet<DeleteWishListBottomSheetFragment>().requireView().findViewById<android.view.View>(R.id.deleteWishListButton).performClick()
        val favorites = host.shown(R.id.favoritesFragment)
        // The create-first-list view shows once no list is left.
        app.await { favorites.requireView().findViewById<android.view.View>(R.id.createFirstWishList).takeIf { it.isShown } }
    }

    @Test
    fun `28 a new wish list made in the favorites tab is listed there`() {
        logIn()
        val host = app.startMain().tab(R.id.favoritesFragment, 2)
        val favorites = host.shown(R.id.favoritesFragment)
        app.await { favorites.requireView().findViewById<android.view.View>(R.id.createFirstWishList).takeIf { it.isShown } }.performClick()
        val sheet = host.sheet<EditWishListBottomSheetFragment>()
        // An empty name is refused with its own message.
        sheet.requireView().findViewById<android.view.View>(R.id.createWishListButton).performClick()
        // The sheet stays open with the empty-name error, so the same sheet is reused below.
        sheet.awaitError(R.string.wishlist_empty_name)
        sheet.requireView().findViewById<android.widget.EditText>(R.id.newWishListName).setText("Birthday")
        sheet.requireView().findViewById<android.view.View>(R.id.createWishListButton).performClick()
        // The favorites list fills once the new list exists.
        favorites.filledList(R.id.favoritesRecycler)
    }

    private fun Fragment.awaitError(text: Int) = app.await {
        // The input layout's error is compared with the resource's text, so any other error keeps
        // the wait going.
        requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.newWishListNameInputLayout).error?.takeIf { it == getString(text) }
    }

    @Test
    fun `29 renaming a list from its menu to a name in use is refused`() {
        val host = openWishList("Later")
        host.shown(R.id.wishListFragment).requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.actionWishListMenu, 0)
        host.sheet<MenuWishListBottomSheetFragment>().requireView().findViewById<android.view.View>(R.id.editWishListAction).performClick()
        val sheet = host.sheet<EditWishListBottomSheetFragment>()
        // The sheet starts with the current name; waiting for it keeps the new text from being
        // overwritten.
        val name = app.await { sheet.requireView().findViewById<android.widget.EditText>(R.id.newWishListName).takeIf { it.text.toString() == "Gifts" } }
        name.setText("Later")
        sheet.requireView().findViewById<android.view.View>(R.id.createWishListButton).performClick()
        sheet.awaitError(R.string.wishlist_already_exists)
    }

    @Test
    fun `30 an item of a list moves to another list`() {
        val host = openWishList("Later")
        val gifts = host.shown(R.id.wishListFragment).filledList(R.id.recyclerView)
        // The edit button lies beside the row, out of sight, until the row is swiped to the right.
        app.finger(app.await { gifts.row(0).takeIf { it.findViewById<android.view.View>(R.id.actionEdit) != null } }, 10f, 100f, 200f)
        val edit = gifts.row(0).findViewById<android.view.View>(R.id.actionEdit)
        // The edit button is touched at its centre, both coordinates being half its width.
        app.finger(edit, edit.width / 2f, edit.width / 2f)
        val lists = host.sheet<EditWishListItemBottomSheetFragment>().filledList(R.id.recyclerView)
        // Only rows attached to the list are searched; the row titled Later is tapped.
        app.await { (0 until lists.childCount).map { lists.getChildAt(it) }.firstOrNull { it.findViewById<android.widget.TextView>(R.id.title)?.text == "Later" } }.performClick()
        val wishLists = KoinContextHandler.get().get<WishListItemApi>()
        app.await { runBlocking { wishLists.retrieveFavorites("S101", 5001L) }.firstOrNull { it.title == "Later" && it.productCount == 1 } }
    }

    /** Logs in with the empty lists [lists], shows them in the favorites tab, hearts a listed product and taps the snackbar's "Изменить". */
    private fun heartAndChange(vararg lists: String): NavHostFragment {
        logIn()
        val wishLists = KoinContextHandler.get().get<WishListItemApi>()
        runBlocking { lists.forEach { wishLists.createWishList("S101", 5001L, it) } }
        val main = app.startMain()
        // With lists made, the favorites tab is opened first and waited on until filled; with
        // none, it is skipped, since an empty list never fills.
        if (lists.isNotEmpty()) main.tab(R.id.favoritesFragment, 2).shown(R.id.favoritesFragment).filledList(R.id.favoritesRecycler)
        val host = main.tab(R.id.catalogFragment, 1)
        firstListedProduct(host).findViewById<android.view.View>(R.id.favAction).performClick()
        // The snackbar's action is tapped; the callers then find either the list chooser or the
        // new-list sheet.
        app.await { main.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown } }.performClick()
        return host
    }

    @Test
    fun `16 26 the first heart of a logged-in user counts the product once in the favorites tab`() {
        logIn()
        val main = app.startMain()
        firstListedProduct(main.tab(R.id.catalogFragment, 1)).findViewById<android.view.View>(R.id.favAction).performClick()
        // Waits for the snackbar, so the heart has been handled before the backend stops.
        app.await { main.window.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown } }
        // Offline, the favorites tab shows the lists as the phone stored them.
        app.backend.stop()
        val lists = main.tab(R.id.favoritesFragment, 2).shown(R.id.favoritesFragment).filledList(R.id.favoritesRecycler)
        // One product in one list shows that the first heart counted the product once.
        assertEquals("1 товар в списке", lists.row(0).findViewById<CellItem>(R.id.favoritesItem).subtitle)
    }

    @Test
    fun `16 a heart set offline outlasts a sync that fails offline and reaches the stand-in on the next sync`() {
        logIn()
        val wishLists = KoinContextHandler.get().get<WishListItemApi>()
        runBlocking { wishLists.createWishList("S101", 5001L, "Моё избранное") }
        val main = app.startMain()
        fun favorites() = main.tab(R.id.favoritesFragment, 2).shown(R.id.favoritesFragment)
        // The favorites tab stores the lists on the phone, then the phone goes offline over a listing.
        favorites().filledList(R.id.favoritesRecycler)
        val heart = firstListedProduct(main.tab(R.id.catalogFragment, 1)).findViewById<android.widget.ImageView>(R.id.favAction)
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        // Kept so the same network can be restored later.
        val online = connectivity.activeNetworkInfo
        // No active network, so the heart is set while offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        heart.performClick()
        // The heart's drawable switching to the selected resource shows the offline heart took
        // effect on screen.
        app.await { heart.takeIf { shadowOf(it.drawable).createdFromResId == R.drawable.ic_favorites_selected } }
        // Offline, the favorites tab's sync fails with the network error.
        val offline = favorites()
        // The tab's sync fails, and its snackbar shows the network error.
        app.await { offline.requireView().findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.takeIf { it.text == offline.getString(R.string.common_network_error) } }
        // Online again, the tab's sync sends the heart: the stand-in's list counts it, and so does the tab.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Leaving for the catalog tab and coming back makes the favorites tab show its screen
        // again.
        main.tab(R.id.catalogFragment, 1)
        val lists = favorites().filledList(R.id.favoritesRecycler)
        app.await { runBlocking { wishLists.retrieveFavorites("S101", 5001L) }.map { it.title to it.productCount }.takeIf { it == listOf("Моё избранное" to 1) } }
        app.await { lists.row(0).findViewById<CellItem>(R.id.favoritesItem).subtitle.takeIf { it == "1 товар в списке" } }
    }

    /** Waits until the stand-in holds the hearted product in [title] and none in the default list. */
    private fun awaitMovedTo(title: String) {
        val wishLists = KoinContextHandler.get().get<WishListItemApi>()
        // Compared as sets, so order does not matter, but no other list may exist. The default
        // list is expected even when the test made none.
        app.await { runBlocking { wishLists.retrieveFavorites("S101", 5001L) }.map { it.title to it.productCount }.takeIf { it.toSet() == setOf("Моё избранное" to 0, title to 1) } }
    }

    @Test
    fun `30 the heart's snackbar Change moves the product into a chosen list`() {
        val host = heartAndChange("Моё избранное", "Подарки")
        val lists = host.sheet<EditWishListItemBottomSheetFragment>().filledList(R.id.recyclerView)
        // The list chooser's row titled Подарки is tapped.
        app.await { (0 until lists.childCount).map { lists.getChildAt(it) }.firstOrNull { it.findViewById<android.widget.TextView>(R.id.title)?.text == "Подарки" } }.performClick()
        awaitMovedTo("Подарки")
    }

    @Test
    fun `30 the heart's snackbar Change moves the product into a new list made there`() {
        // With no lists made, the snackbar's Change opens the new-list sheet.
        val sheet = heartAndChange().sheet<EditWishListBottomSheetFragment>()
        sheet.requireView().findViewById<android.widget.EditText>(R.id.newWishListName).setText("Подарки")
        sheet.requireView().findViewById<android.view.View>(R.id.createWishListButton).performClick()
        awaitMovedTo("Подарки")
    }

    @Test
    fun `31 a shared wish list link shows the owner and the list's products`() {
        // Starts the app with a region and city; this test does not log in.
        app.main()
        val wishLists = KoinContextHandler.get().get<WishListItemApi>()
        val hash = runBlocking {
            val listId = wishLists.createWishList("R001", 5001L, "Gifts")
            wishLists.addWishListEntry(AddWishListEntryQuery("R001", 5001L, listId, "Gifts", 1001L))
            wishLists.addWishListEntry(AddWishListEntryQuery("R001", 5001L, listId, "Gifts", 1002L))
            // single() expects the other owner to have only the Gifts list; its hash goes into the
            // shared link.
            wishLists.retrieveFavorites("R001", 5001L).single().hash
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/wish-list/$hash"))
        // A second MainActivity is built directly from the link rather than through the rule's
        // launcher.
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // The shared list opens in the first tab's host.
        val screen = app.await {
            (main.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment?)
                ?.childFragmentManager?.primaryNavigationFragment as? ExternalWishListFragment
        }
        // The owner's name, then one row per product.
        app.await { screen.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount == 3 } }
        // The list's name, not the owner's, is the toolbar title.
        assertEquals("Gifts", screen.requireView().findViewById<Toolbar>(R.id.toolbar).title)
    }
}
