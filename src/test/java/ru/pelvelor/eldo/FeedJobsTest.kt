package ru.pelvelor.eldo

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.feed.adapter.FeedBlockDelegate
import app.feed.adapter.HomeBlock
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import kotlinx.coroutines.runBlocking
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.RetrieveRecentlyViewedIdsUseCase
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
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.feedFragment
        return app.await { supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment? }
    }

    private fun NavHostFragment.shown(destination: Int): Fragment = app.await {
        childFragmentManager.primaryNavigationFragment?.takeIf { navController.currentDestination?.id == destination && it.view != null }
    }

    private fun Fragment.filledList(id: Int): RecyclerView =
        app.await { requireView().findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        return app.await { findViewHolderForAdapterPosition(position) }.itemView
    }

    /** The feed's row holding the first block that [matches] (waits until the feed shows one). */
    private fun NavHostFragment.block(matches: (HomeBlock) -> Boolean): View = app.await {
        // The blocks arrive one by one: the row is taken once it is laid out for the items it was found in.
        val recycler = shown(R.id.feedFragment).filledList(R.id.recycler)
        val items = (recycler.adapter as FeedBlockDelegate).items
        items.indexOfFirst(matches).takeIf { it >= 0 }?.let { position ->
            recycler.scrollToPosition(position)
            recycler.findViewHolderForAdapterPosition(position)?.takeIf { (recycler.adapter as FeedBlockDelegate).items === items }?.itemView
        }
    }

    private fun View.clickFirstOf(recyclerId: Int) = findViewById<RecyclerView>(recyclerId).row(0).performClick()

    @Test
    fun `the all links of hits, sale and recently viewed open their lists`() {
        val feed = app.startMain().feed()
        feed.block { it is HomeBlock.HitsBase.HitsBlock }.findViewById<View>(R.id.lookAll).performClick()
        feed.shown(R.id.hitProductsFragment).filledList(R.id.recyclerView)
        feed.navController.popBackStack()
        feed.block { it is HomeBlock.HitsBase.EldoSaleBlock }.findViewById<View>(R.id.lookAll).performClick()
        feed.shown(R.id.saleProductsFragment).filledList(R.id.recyclerView)
        feed.navController.popBackStack()
        feed.block { it is HomeBlock.HitsBase.HitsBlock }.clickFirstOf(R.id.blockRecycler)
        feed.shown(R.id.productCardFragment).filledList(R.id.recyclerView)
        val viewed = KoinContextHandler.get().get<RetrieveRecentlyViewedIdsUseCase>()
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
        val loaded = app.await { shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl }
        assertEquals("https://store.example/cat/detail/71001001/", loaded)
    }

    @Test
    fun `a publication of the blog block opens with its text and its video`() {
        val feed = app.startMain().feed()
        val publications = feed.block { it is HomeBlock.EvleLioBlock }.findViewById<RecyclerView>(R.id.blockRecycler)
        publications.row(1).performClick()
        val blog = feed.shown(R.id.evleLioFragment).requireView()
        val body = app.await { shadowOf(blog.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data }
        assertTrue(body, body.contains("<p>Робот убирает"))
        assertEquals("Чем робот-пылесос лучше обычного", blog.findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(blog.findViewById<View>(R.id.pulbicationContentContainer).isShown)
        blog.findViewById<View>(R.id.videoCard).performClick()
        assertEquals("robo", feed.shown(R.id.youTubeFragment).requireArguments().getString("url"))
    }

    @Test
    fun `a video of the videos block opens the player with its id`() {
        val feed = app.startMain().feed()
        feed.block { it is HomeBlock.EldoVideosBlock && it.stringId == R.string.eldo_tube }.clickFirstOf(R.id.blockRecycler)
        val player = feed.shown(R.id.youTubeFragment)
        assertEquals("X5review", player.requireArguments().getString("url"))
        assertTrue(player.requireView().findViewById<View>(R.id.youTubePlayerView).isShown)
    }

    @Test
    fun `the returns and recycling blocks open their info with the terms`() {
        val main = app.startMain()
        val feed = main.feed()
        feed.block { it == HomeBlock.ShowcaseBlock }.findViewById<View>(R.id.purchaseReturnsAbout).performClick()
        val returns = feed.shown(R.id.purchaseReturnsInfoFragment).requireView()
        assertEquals("+70000000000", app.await { returns.findViewById<TextView>(R.id.supportPhone).text?.toString()?.takeIf { it.isNotEmpty() } })
        returns.findViewById<View>(R.id.terms).performClick()
        assertEquals(app.backend.baseUrl() + "v1/content/static/exchange.pdf", app.await { shadowOf(main).nextStartedActivity }.data.toString())
        feed.navController.popBackStack()
        feed.block { it == HomeBlock.PlaceholderBlock }.findViewById<View>(R.id.utilizationAbout).performClick()
        feed.shown(R.id.utilizationInfoFragment).requireView().findViewById<View>(R.id.rules).performClick()
        val pdf: Intent = app.await { shadowOf(main).nextStartedActivity }
        assertEquals(app.backend.baseUrl() + "v1/content/static/utilization.pdf", pdf.data.toString())
    }
}
