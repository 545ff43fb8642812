/*
 * Drives the main activity under Robolectric as a user would, to check the feed tab's blocks and
 * the screens they open. Small extension helpers chain together: feed() selects the feed tab and
 * returns its navigation host, shown() waits for a destination's fragment, block() waits for the
 * feed row of a matching HomeBlock, and row() and clickFirstOf() reach into nested lists. Every
 * wait goes through app.await, and each block it runs returns null until the UI reaches the
 * expected state, so the helpers must be called in the order a user would tap. The first test also
 * logs in, places an order and logs out, sharing state through the Koin context and the rule's
 * test backend.
 */
package ru.pelvelor.eldo

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.feed.adapter.FeedBlockDelegate
import app.feed.adapter.FeedItem
import app.feed.adapter.HomeBlock
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import kotlinx.coroutines.runBlocking
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.RetrieveRecentlyViewedIdsUseCase
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.presentation.main.MainActivity

/** Jobs 2 to 6 from the app's start: the feed's "all" lists, web page, blog publication, video, returns and recycling info. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class FeedJobsTest {

    @get:Rule
    val app = EldoAppRule()

    private fun MainActivity.feed(): NavHostFragment {
        // Selecting the menu item switches tabs; the host is then looked up by tag, the feed being
        // tab 0, and it can be absent until the switch is committed, hence the wait.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.feedFragment
        return app.await { supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment? }
    }

    /**
     * Being the primary navigation fragment is not enough: the controller must also be at the
     * requested destination and the fragment's view must exist, otherwise the block yields null
     * and the wait goes on.
     */
    private fun NavHostFragment.shown(destination: Int): Fragment = app.await {
        childFragmentManager.primaryNavigationFragment?.takeIf { navController.currentDestination?.id == destination && it.view != null }
    }

    /**
     * Waits for a list that is both found and given at least one item; a missing adapter counts as
     * zero items.
     */
    private fun Fragment.filledList(id: Int): RecyclerView =
        app.await { requireView().findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }

    private fun RecyclerView.row(position: Int): View {
        // Scrolling first lets the layout bind the row, since findViewHolderForAdapterPosition
        // returns null for a position with no bound holder.
        scrollToPosition(position)
        return app.await { findViewHolderForAdapterPosition(position) }.itemView
    }

    /** The feed's row holding the first block that [matches] (waits until the feed shows one). */
    private fun NavHostFragment.block(matches: (HomeBlock) -> Boolean): View = app.await {
        // The blocks arrive one by one: the row is taken once it is laid out for the items it was found in.
        val recycler = shown(R.id.feedFragment).filledList(R.id.recycler)
        // The items list is kept so the holder below can be checked against the same list.
        val items = (recycler.adapter as FeedBlockDelegate).items
        // indexOfFirst gives -1 while no block matches; takeIf turns that into null so the wait
        // continues.
        items.indexOfFirst(matches).takeIf { it >= 0 }?.let { position ->
            recycler.scrollToPosition(position)
            // The identity check (===) drops the holder if the feed swapped in a new items list
            // meanwhile, because the found position may then point at another block; the next
            // attempt starts over.
            recycler.findViewHolderForAdapterPosition(position)?.takeIf { (recycler.adapter as FeedBlockDelegate).items === items }?.itemView
        }
    }

    /**
     * Clicks the first item of a nested list inside this feed row, for example the first banner or
     * product of a block.
     */
    private fun View.clickFirstOf(recyclerId: Int) = findViewById<RecyclerView>(recyclerId).row(0).performClick()

    /** The texts that [view] and the views inside it show. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).takeIf { view.isShown }.orEmpty()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The main screen's tab [index] (menu item [itemId]): its host. */
    private fun MainActivity.tab(itemId: Int, index: Int): NavHostFragment {
        // Same as feed() for any tab; index must match the tab's position in the tag, as used
        // below: 3 for the cart, 4 for the profile.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
        return app.await { supportFragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment? }
    }

    private fun NavHostFragment.top(destination: Int): View = app.await {
        // Unlike shown(), takes the last fragment added to the child manager, so a bottom sheet
        // pushed over a screen counts too; its view is returned only while the controller is at
        // the given destination.
        childFragmentManager.fragments.lastOrNull()?.view?.takeIf { navController.currentDestination?.id == destination }
    }

    @Test
    fun `1 a logged-in user's feed shows the bonus card and the active order, a logged-out one neither`() {
        val main = app.main()
        // A guest's feed opens with the login header; "В другой раз" removes it and the list moves up into its place.
        val guest = main.feed().shown(R.id.feedFragment).requireView()
        val header = guest.findViewById<View>(R.id.loginHeader)
        val toolbar = guest.findViewById<View>(R.id.toolbar)
        // The list's height is awaited because its top is only meaningful after it has been laid
        // out.
        val list = app.await { guest.findViewById<View>(R.id.recycler).takeIf { it.height > 0 } }
        assertEquals(listOf("Войдите, чтобы видеть бонусы и заказы", "В другой раз"), texts(header))
        // Before dismissal the list starts below toolbar and header together: a toolbar bottom of
        // 56 and a header height of 120 put the list's top at 176.
        assertEquals(toolbar.bottom + header.height, list.top)
        guest.findViewById<View>(R.id.nextTime).performClick()
        // After the click the header must be hidden and the list's top equal the toolbar's bottom,
        // that is, the list moved up by the header's height.
        app.await { list.takeIf { !header.isShown && it.top == toolbar.bottom } }
        // Puts product 1001 in the cart through the use case taken from Koin, so the cart tab has
        // something to check out; runBlocking holds the test until the deferred result arrives.
        runBlocking { KoinContextHandler.get().get<PutProductToCartOperation>().execute(this, PutProductToCartOperation.Params("1001", "PRODUCT")).await() }
        // Profile tab -> log in -> phone, SMS code: the profile home.
        val profile = main.tab(R.id.profileMainFragment, 4)
        // Row 0 of the logged-out profile list holds the welcome title that leads to login.
        profile.top(R.id.profileMainFragment).findViewById<RecyclerView>(R.id.recycler).row(0).findViewById<View>(R.id.inactiveWelcomeTitle).performClick()
        profile.top(R.id.authFragment).findViewById<EditText>(R.id.phoneNumber).setText("9990000001")
        profile.top(R.id.authFragment).findViewById<View>(R.id.authEnter).performClick()
        // The SMS code is read from the test backend for the country code 7 followed by the ten
        // digits typed, waiting until one exists.
        profile.top(R.id.smsConfirmationFragment).findViewById<EditText>(R.id.codeInput).setText(app.await { app.backend.lastSmsCode("79990000001") })
        profile.top(R.id.smsConfirmationFragment).findViewById<View>(R.id.enter).performClick()
        // Eight rows mark the logged-in profile; the logout row clicked later at position 7 is its
        // last.
        app.await { profile.top(R.id.profileMainFragment).findViewById<RecyclerView>(R.id.recycler).takeIf { it.adapter?.itemCount == 8 } }
        // Cart tab (product 1001) -> checkout -> the first store for pickup -> submit: the order is placed.
        val cart = main.tab(R.id.cartFragment, 3)
        // Waits until the cart button is both shown and enabled before clicking it.
        app.await { cart.top(R.id.cartFragment).findViewById<View>(R.id.buttonCart).takeIf { it.isShown && it.isEnabled } }.performClick()
        // The first checkout row carries the store choice.
        app.await { cart.top(R.id.checkoutFragment).findViewById<RecyclerView>(R.id.recycler).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }.row(0).findViewById<View>(R.id.changeStoreButton).performClick()
        cart.top(R.id.selectStoreFragment).findViewById<RecyclerView>(R.id.recycler).row(0).findViewById<View>(R.id.selectStore).performClick()
        val notChosen = main.getString(R.string.select_Store_not_selected)
        // The store counts as chosen once the first row's store name is non-empty and differs from
        // the not-selected resource string, so the check follows the app's own wording.
        val checkout = app.await { cart.top(R.id.checkoutFragment).findViewById<RecyclerView>(R.id.recycler).takeIf { it.row(0).findViewById<TextView>(R.id.storeName).text.let { t -> t.isNotEmpty() && t.toString() != notChosen } } }
        // The submit button sits in the checkout list's last row.
        checkout.row(checkout.adapter!!.itemCount - 1).findViewById<View>(R.id.submitButton).performClick()
        // Waiting for the thank-you page confirms the order went through before the activity is
        // started again.
        cart.top(R.id.thankYouPageFragment)
        // The app opened again: its feed greets the user with the bonus card and lists the order among the events.
        val again = app.startMain()
        val feed = again.feed()
        // The first shown text of the bonus greeting row is the balance.
        assertEquals("3000 бонусов", texts(feed.block { it is HomeBlock.HelloBlock.HelloClientBonus }).first())
        // The events block is chosen by holding an order item; containsAll ignores order and any
        // other texts in the row.
        assertTrue(texts(feed.block { it is HomeBlock.EventsBlock && it.events.any { it is FeedItem.OrderItem } }).containsAll(listOf("Мои события", "№ 200001", "Создан")))
        // No login header for the user, also once the feed is laid out again (the promo group sets only its wrapper's visibility).
        val userFeed = feed.shown(R.id.feedFragment).requireView().apply { requestLayout() }
        app.await { userFeed.takeUnless { it.isLayoutRequested } }
        assertFalse(userFeed.findViewById<View>(R.id.loginHeader).isShown)
        // Profile tab -> log out: the feed drops both.
        val home = again.tab(R.id.profileMainFragment, 4)
        // Row 7, the last of the eight profile rows, opens the logout sheet.
        home.top(R.id.profileMainFragment).findViewById<RecyclerView>(R.id.recycler).row(7).performClick()
        home.top(R.id.logoutBottomSheetFragment).findViewById<View>(R.id.sure).performClick()
        again.feed()
        // Waits until the feed's items hold neither a bonus greeting nor an events block.
        app.await { (feed.shown(R.id.feedFragment).filledList(R.id.recycler).adapter as FeedBlockDelegate).items.takeIf { it.none { it is HomeBlock.HelloBlock.HelloClientBonus || it is HomeBlock.EventsBlock } } }
    }

    @Test
    fun `the all links of hits, sale and recently viewed open their lists`() {
        val feed = app.startMain().feed()
        // block() is awaited first so the hits block is loaded; its data is then read from the
        // adapter for the total count.
        val block = feed.block { it is HomeBlock.HitsBase.HitsBlock }
        val hits = (feed.shown(R.id.feedFragment).filledList(R.id.recycler).adapter as FeedBlockDelegate).items.filterIsInstance<HomeBlock.HitsBase.HitsBlock>().single()
        block.findViewById<View>(R.id.lookAll).performClick()
        // All the hits that the block counts, not only those it shows
        assertEquals(hits.products.total, feed.shown(R.id.hitProductsFragment).filledList(R.id.recyclerView).adapter!!.itemCount)
        // Popping back returns to the feed so the next block can be found.
        feed.navController.popBackStack()
        feed.block { it is HomeBlock.HitsBase.EldoSaleBlock }.findViewById<View>(R.id.lookAll).performClick()
        feed.shown(R.id.saleProductsFragment).filledList(R.id.recyclerView)
        feed.navController.popBackStack()
        // Opening a product card from the hits block is the step before the recently viewed list
        // is checked.
        feed.block { it is HomeBlock.HitsBase.HitsBlock }.clickFirstOf(R.id.blockRecycler)
        feed.shown(R.id.productCardFragment).filledList(R.id.recyclerView)
        val viewed = KoinContextHandler.get().get<RetrieveRecentlyViewedIdsUseCase>()
        // Waits until the use case reports at least one viewed id before looking for the recently
        // viewed block.
        app.await { runBlocking { viewed.execute(this, Unit).await() }.takeIf { it.isNotEmpty() } }
        feed.navController.popBackStack()
        feed.block { it is HomeBlock.HitsBase.RecentlyViewedBlock }.findViewById<View>(R.id.lookAll).performClick()
        feed.shown(R.id.recentlyViewedProductsFragment).filledList(R.id.recyclerView)
    }

    @Test
    fun `a banner opens its link in the web screen`() {
        val feed = app.startMain().feed()
        feed.block { it is HomeBlock.BannerBlock }.clickFirstOf(R.id.blockRecycler)
        val web = feed.shown(R.id.webFragment)
        // The WebView shadow's lastLoadedUrl stays null until a URL is loaded, so the wait ends at
        // the first load.
        val loaded = app.await { shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl }
        assertEquals("https://store.example/cat/detail/71001001/", loaded)
    }

    @Test
    fun `a publication of the blog block opens with its text and its video`() {
        val feed = app.startMain().feed()
        val publications = feed.block { it is HomeBlock.EvleLioBlock }.findViewById<RecyclerView>(R.id.blockRecycler)
        // Row 1, the second publication, is the one whose text and video are checked.
        publications.row(1).performClick()
        val blog = feed.shown(R.id.evleLioFragment).requireView()
        // lastLoadDataWithBaseURL is null until the page is loaded from data rather than a URL;
        // the wait ends when it is set.
        val body = app.await { shadowOf(blog.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data }
        // The body is passed as the message, so a failure prints the loaded HTML.
        assertTrue(body, body.contains("<p>Робот убирает"))
        assertEquals("Чем робот-пылесос лучше обычного", blog.findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(blog.findViewById<View>(R.id.pulbicationContentContainer).isShown)
        blog.findViewById<View>(R.id.videoCard).performClick()
        // The video card hands its id to the player in the "url" argument.
        assertEquals("robo", feed.shown(R.id.youTubeFragment).requireArguments().getString("url"))
    }

    @Test
    fun `a video of the videos block opens the player with its id`() {
        val feed = app.startMain().feed()
        // The stringId check picks the videos block titled with R.string.eldo_tube among any
        // EldoVideosBlock entries.
        feed.block { it is HomeBlock.EldoVideosBlock && it.stringId == R.string.eldo_tube }.clickFirstOf(R.id.blockRecycler)
        val player = feed.shown(R.id.youTubeFragment)
        assertEquals("X5review", player.requireArguments().getString("url"))
        assertTrue(player.requireView().findViewById<View>(R.id.youTubePlayerView).isShown)
    }

    @Test
    fun `the returns and recycling blocks open their info with the terms`() {
        val main = app.startMain()
        val feed = main.feed()
        // ShowcaseBlock and PlaceholderBlock are compared with ==, matching by equality rather
        // than by type.
        feed.block { it == HomeBlock.ShowcaseBlock }.findViewById<View>(R.id.purchaseReturnsAbout).performClick()
        val returns = feed.shown(R.id.purchaseReturnsInfoFragment).requireView()
        // Waits until the support phone text is non-empty before comparing it.
        assertEquals("+70000000000", app.await { returns.findViewById<TextView>(R.id.supportPhone).text?.toString()?.takeIf { it.isNotEmpty() } })
        returns.findViewById<View>(R.id.terms).performClick()
        // The activity shadow's nextStartedActivity is the intent fired to open the PDF; its data
        // is the full address under the backend's base URL.
        assertEquals(app.backend.baseUrl() + "v1/content/static/exchange.pdf", app.await { shadowOf(main).nextStartedActivity }.data.toString())
        feed.navController.popBackStack()
        feed.block { it == HomeBlock.PlaceholderBlock }.findViewById<View>(R.id.utilizationAbout).performClick()
        feed.shown(R.id.utilizationInfoFragment).requireView().findViewById<View>(R.id.rules).performClick()
        // nextStartedActivity consumes the intent it returns, so the returns PDF read earlier is
        // not seen again here.
        val pdf: Intent = app.await { shadowOf(main).nextStartedActivity }
        assertEquals(app.backend.baseUrl() + "v1/content/static/utilization.pdf", pdf.data.toString())
    }
}
