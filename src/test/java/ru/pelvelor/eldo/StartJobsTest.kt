/*
 * Starts the app through EldoAppRule and checks entry points other than taps: view intents built
 * from links, the log upload service and the sync service. The link tests build a fresh
 * MainActivity with the intent and wait for the first tab's host, tagged bottomNavigation#0, to
 * show the target fragment. The service tests pick up the service intent the app started, run it
 * under Robolectric's service controller and watch its effects. The sync test observes network
 * traffic by planting a Timber tree that records each logged line starting with --> POST, and then
 * counts those lines by path.
 */
package ru.pelvelor.eldo

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.network.api.ProductReviewApi
import app.network.api.WishListItemApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.KoinContextHandler
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation
import ru.pelvelor.eldo.domain.usecase.auth.LoginOperation.LoginQuery.LoginCredentialsQuery.EmailLogin
import ru.pelvelor.eldo.presentation.favorites.externalwishlist.ExternalWishListFragment
import ru.pelvelor.eldo.presentation.feed.FeedFragment
import ru.pelvelor.eldo.presentation.main.MainActivity
import ru.pelvelor.eldo.presentation.product.productcard.ProductCardFragment
import ru.pelvelor.eldo.service.logging.LogStashService
import ru.pelvelor.eldo.service.sync.SyncService
import timber.log.Timber
import java.nio.file.Files
import java.util.concurrent.CopyOnWriteArrayList

/** S3 and S4: product and wish list links open their screens; the log service uploads the app's log; the sync service syncs. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class StartJobsTest {

    @get:Rule
    val app = EldoAppRule()

    @Test
    fun `a product link opens the card of the product with that code`() {
        app.main()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/cat/detail/71001001/"))
        // The link is the activity's start intent; the product code in its path must lead to the
        // card of product id 1001.
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val card = app.await {
            (main.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment?)
                ?.childFragmentManager?.primaryNavigationFragment as? ProductCardFragment
        }
        assertEquals(1001L, card.requireArguments().getLong("productId"))
    }

    @Test
    fun `the log service uploads the app's log file to the log host`() {
        val log = app.backend.logFile()
        // Sized before the app runs, and 0 when the file is missing, so the check below needs the
        // file to grow rather than merely exist.
        val before = if (Files.exists(log)) Files.size(log) else 0L
        val main = app.main()
        // Robolectric's nextStartedService takes the next started intent off its queue, so each
        // poll that finds another service's intent drops it. Waiting goes on until the
        // LogStashService intent comes up.
        val started = app.await { shadowOf(main.application).nextStartedService?.takeIf { it.component?.className == LogStashService::class.java.name } }
        // The service is created and started by hand with that intent and the action
        // LOGGER_SERVICE_ACTION_SEND, using flags 0 and start id 1.
        Robolectric.buildService(LogStashService::class.java, started.setAction("LOGGER_SERVICE_ACTION_SEND")).create().startCommand(0, 1)
        // Passes only once the log file exists and is larger than it was before.
        app.await { log.takeIf { Files.exists(it) && Files.size(it) > before } }
    }

    @Test
    fun `the links the backend hands out for a wish list and a product open them in the app`() {
        val main = app.main()
        // The APIs come from the running Koin graph, so they reach the same backend the app uses.
        val koin = KoinContextHandler.get()
        val wishList = runBlocking {
            koin.get<WishListItemApi>().createWishList("R001", 5001L, "Gifts")
            // single() requires exactly one wish list after the create call and throws otherwise.
            koin.get<WishListItemApi>().retrieveFavorites("R001", 5001L).single()
        }
        val product = runBlocking { koin.get<ProductReviewApi>().retrieveProductDetails("S101", "Europe/Moscow", 1001L) }
        // Sent as a browser sends them: only a link the app's filter accepts reaches the main screen.
        fun open(link: String): Fragment {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            // The link is the failure message. Exactly one activity must resolve the browsable
            // intent, and it must be MainActivity.
            assertEquals(link, MainActivity::class.java.name, main.packageManager.queryIntentActivities(view, 0).singleOrNull()?.activityInfo?.name)
            val opened = Robolectric.buildActivity(MainActivity::class.java, view).setup().get()
            // The tab first shows FeedFragment, so waiting for any other fragment amounts to
            // waiting for the screen the link opens.
            return app.await {
                (opened.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment?)
                    ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it !is FeedFragment }
            }
        }
        // The opened wish list must carry the hash of the list the backend returned.
        assertEquals(wishList.hash, (open(wishList.shareLink) as ExternalWishListFragment).requireArguments().getString("hash"))
        assertEquals(1001L, (open(product.shareLink) as ProductCardFragment).requireArguments().getLong("productId"))
    }

    @Test
    fun `the sync service syncs when the network comes up, before and after a log in`() {
        // A CopyOnWriteArrayList lets the tree append from other threads while count reads the
        // list.
        val calls = CopyOnWriteArrayList<String>()
        val requests = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("--> POST")) calls += message
            }
        }
        Timber.plant(requests)
        val main = app.main()
        val started = app.await { shadowOf(main.application).nextStartedService?.takeIf { it.component?.className == SyncService::class.java.name } }
        // Built, created and started by hand, like the log service above.
        Robolectric.buildService(SyncService::class.java, started).create().startCommand(0, 1)
        val network = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        fun count(path: String) = calls.count { it.endsWith(path) }
        // Waits until at least one network callback is registered, then reports network 1 as
        // available to each callback.
        fun networkUp() = app.await { network.networkCallbacks.takeIf { it.isNotEmpty() } }.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        // Logged out: the favorites sync is refused, the cart is still fetched.
        networkUp()
        app.await { count("v1/cart/material-list").takeIf { it >= 1 } }
        // Logs in through the domain operation and waits for it; after that, a favorites wish list
        // request must appear.
        runBlocking { KoinContextHandler.get().get<LoginOperation>().execute(GlobalScope, EmailLogin("ivan@example.test", "Secret123")).await() }
        app.await { count("v1/favorites/wish-list-get").takeIf { it >= 1 } }
        // The counts are taken after the log in, so the wait below needs new requests of both
        // kinds.
        val (lists, carts) = count("v1/favorites/wish-list-get") to count("v1/cart/material-list")
        // A sync starts only when none runs (the log in's may still end): the network comes up until one starts.
        app.await { networkUp(); Thread.sleep(200); calls.takeIf { count("v1/favorites/wish-list-get") > lists && count("v1/cart/material-list") > carts } }
        // Removed so the tree stops recording requests once this test is done.
        Timber.uproot(requests)
    }
}
