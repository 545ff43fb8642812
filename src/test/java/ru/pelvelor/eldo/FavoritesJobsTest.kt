package ru.pelvelor.eldo

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.network.api.WishListItemApi
import favorites.wishlist.model.AddWishListEntryQuery
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import ru.pelvelor.eldo.presentation.favorites.externalwishlist.ExternalWishListFragment
import ru.pelvelor.eldo.presentation.main.MainActivity

/** P09's jobs from the app's start: favorites, wish lists and compare. */
@RunWith(EldoTestRunner::class)
@Config(application = EldoApp::class)
class FavoritesJobsTest {

    @get:Rule
    val app = EldoAppRule()

    @Test
    fun `31 a shared wish list link shows the owner and the list's products`() {
        app.main()
        val wishLists = KoinContextHandler.get().get<WishListItemApi>()
        val hash = runBlocking {
            val listId = wishLists.createWishList("R001", 5001L, "Gifts")
            wishLists.addWishListEntry(AddWishListEntryQuery("R001", 5001L, listId, "Gifts", 1001L))
            wishLists.addWishListEntry(AddWishListEntryQuery("R001", 5001L, listId, "Gifts", 1002L))
            wishLists.retrieveFavorites("R001", 5001L).single().hash
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/wish-list/$hash"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val screen = app.await {
            (main.supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment?)
                ?.childFragmentManager?.primaryNavigationFragment as? ExternalWishListFragment
        }
        // The owner's name, then one row per product.
        app.await { screen.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.adapter?.itemCount == 3 } }
        assertEquals("Gifts", screen.requireView().findViewById<Toolbar>(R.id.toolbar).title)
    }
}
