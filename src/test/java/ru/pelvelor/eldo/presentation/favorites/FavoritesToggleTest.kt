/*
 * Drives FavoritesViewModel, built from real use cases over Mockito mocks of the favorites and
 * wish-list APIs, with an AuthChecker that reports the user as not authorized. A heart click on
 * one item is expected to set presenterEvents to the FavoritesUnauthorized singleton. Dismissing
 * that prompt is then expected to push a DestinationRoute whose screen is the auth direction. Both
 * checks poll through waitFor, because the view model's results reach its LiveData through the
 * main looper, which Robolectric keeps paused until it is idled.
 */
package ru.pelvelor.eldo.presentation.favorites

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesState
import app.config.access.AuthChecker
import app.favorites.ui.state.FavoritesContract.FavoritesItem
import app.favorites.usecase.LocalFavoritesUseCase
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.network.api.FavoritesApi
import app.network.api.LocationApi
import app.network.api.LoginApi
import app.network.api.WishListItemApi
import app.region.usecase.RegionLoadUseCase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.AddWishListEntryUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.DeleteWishListEntryUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.GetProductFavoriteStateUseCase
import ru.pelvelor.eldo.domain.usecase.favorites.ToggleWishListEntryOperation
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel

/** Job 16: the heart of an anonymous user asks to log in, and the snackbar's action opens log-in. */
@RunWith(RobolectricTestRunner::class)
class FavoritesToggleTest {

    /**
     * Polls condition for up to five seconds, idling the main looper before each 20 ms sleep so
     * posted LiveData updates get delivered. The final assertTrue checks it once more, so a
     * condition still false at the deadline fails the test instead of returning silently.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun anonymousUserIsSentToLogIn() {
        val favorites = mock(FavoritesApi::class.java)
        val wishListItems = mock(WishListItemApi::class.java)
        // Answers not authorized on every call, which is what sends the click down the log-in
        // path.
        val anonymous = object : AuthChecker { override fun isAuthorized() = false }
        val viewModel = FavoritesViewModel(
            SavedStateHandle(),
            LocalFavoritesUseCase(favorites),
            anonymous,
            ToggleWishListEntryOperation(
                AddWishListEntryUseCase(wishListItems, favorites),
                DeleteWishListEntryUseCase(wishListItems, favorites),
                GetProductFavoriteStateUseCase(favorites),
                RetrieveUserIdFromStorageUseCase(mock(LoginApi::class.java)),
                RegionLoadUseCase(mock(LocationApi::class.java))
            )
        )
        viewModel.handleEvent(FavoritesEvent.FavoritesItemClicked(FavoritesItem(1001L, 0L, "TV", 100, null, null, null, null, 0)))
        // Compared by identity with === because the unauthorized state is the shared INSTANCE
        // object.
        waitFor { viewModel.presenterEvents.value === FavoritesState.FavoritesUnauthorized.INSTANCE }

        viewModel.handleEvent(FavoritesEvent.FavoritesDismissed.INSTANCE)
        // The as? cast turns a route of any other type into null, so the check stays false and
        // waitFor keeps polling.
        waitFor { (viewModel.routes.value as? DestinationRoute)?.screen is NavDirection.AuthDirection }
    }
}
