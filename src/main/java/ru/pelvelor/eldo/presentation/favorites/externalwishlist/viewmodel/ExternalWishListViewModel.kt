/*
 * Loads a shared wish list identified by the hash in the screen's saved arguments and exposes its
 * title and rows as LiveData. It also turns user actions into navigation events or snackbar
 * effects. processEvent dispatches each Action, and the list load runs inside longRunning,
 * awaiting WishListByHashOperation before switching to the main dispatcher to write both LiveData
 * holders. Failures reach handleError, which keeps the base handling and also logs the exception.
 */
package ru.pelvelor.eldo.presentation.favorites.externalwishlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.favorites.external.observers.ExternalWishListFragmentArgs
import app.favorites.external.state.ExternalWishListViewModelContract
import app.favorites.external.state.ExternalWishListViewModelContract.Action
import app.favorites.external.state.ExternalWishListViewModelContract.Effect
import app.favorites.usecase.WishListByHashOperation
import p1.b.a.g.j.wishlist.WishListEvent
import app.mapping.toBundle
import app.mapping.stateEvents
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.store.client.extensions.executeAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.navigation.NavDirection
import app.product.card.ProductCardFragmentArgs
import ru.pelvelor.eldo.R
import timber.log.Timber

class ExternalWishListViewModel(
    savedState: SavedStateHandle,
    private val retrieveWishListByHashOperation: WishListByHashOperation
) : BaseEventViewModel<Action, Effect>(savedState), ExternalWishListViewModelContract {

    /**
     * Parsed on first access, so the saved state is converted to a bundle at most once per view
     * model instance.
     */
    private val args by lazy { ExternalWishListFragmentArgs.fromBundle(savedState.toBundle()) }

    /**
     * Written only by handleGetWishList, where the first row is the owner's name, followed by one
     * ProductSelected row per product in the order the operation returned them.
     */
    private val wishListItems = MutableLiveData<List<WishListEvent>>()
    private val title = MutableLiveData<String>()

    override fun getTitle(): LiveData<String> = title

    override val items: LiveData<List<WishListEvent>>
        get() = wishListItems

    override suspend fun processEvent(event: Action) {
        when (event) {
            is Action.Back -> stateEvents.value = BackRoute.instance
            is Action.Close -> longRunning { handleGetWishList() }
            is Action.ProductClicked -> {
                // Only the clicked entry's product id is packed into the product card arguments.
                stateEvents.value = DestinationRoute(NavDirection.ProductCardDirection(ProductCardFragmentArgs.Builder(event.entryDetails.productId).build().toBundle()))
            }
            is Action.ItemBasketClicked -> {
                // postValue rather than setting value, so the effect may be emitted from a
                // non-main thread.
                presenterEvents.postValue(Effect.ShowSnackBar(R.string.product_added_to_cart))
            }
        }
    }

    override fun handleError(event: Action, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    private suspend fun handleGetWishList() {
        val lHash = args.hash

        val model = retrieveWishListByHashOperation.executeAsync(viewModelScope, WishListByHashOperation.HashParams(lHash)).await()

        // LiveData.value must be set on the main thread, so both writes move there after the
        // await. Because title is written first, observers may briefly see the new title with the
        // old items.
        withContext(Dispatchers.Main) {
            title.value = model.title
            wishListItems.value = listOf(
                WishListEvent.UserName(model.userName),
                *model.wishListByHashData.map(WishListEvent::ProductSelected).toTypedArray()
            )
        }
    }
}
