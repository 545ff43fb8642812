/*
 * The view model turns favorites UI events into wish-list toggles and navigation. Item and product
 * clicks each build a toggle Params under the fixed wish-list title and pass it to toggleWishList.
 * toggleWishList posts FavoritesUnauthorized when the user is not authorized; otherwise it runs
 * the toggle, sends an add-to-wishlist analytics event when the result is true, and posts the
 * result. Change-wish-list clicks load the local wish lists and route to one of two bottom sheets.
 * Results go out through presenterEvents and navigation goes out through routes.
 */
package ru.pelvelor.eldo.presentation.favorites.common.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.calberix.listing.CalbeRixArgs
import app.favorites.edit.args.EditWishListBottomSheetFragmentArgs
import app.favorites.usecase.LocalFavoritesUseCase
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesState
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesState.FavoritesUnauthorized
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesState.FavoritesAuthorized
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesState.FavoritesAuthorized as WishListToggled
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent as FavoritesUiEvent
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent.FavoritesChangeWishListClicked
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent.FavoritesDismissed
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent.FavoritesItemClicked
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent.FavoritesProductClicked
import app.favorites.wishlist.edit.EditWishListItemBottomSheetArgs
import app.config.access.AuthChecker
import app.mapping.toBundle
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.favorites.ToggleWishListEntryOperation
import ru.pelvelor.eldo.domain.usecase.favorites.ToggleWishListEntryOperation.Params

class FavoritesViewModel(
    savedState: SavedStateHandle,
    private val getFavoritesUseCase: LocalFavoritesUseCase,
    private val authInteractor: AuthChecker,
    private val toggleWishListEntryOperation: ToggleWishListEntryOperation
) : BaseEventViewModel<FavoritesUiEvent, FavoritesState>(savedState), FavoritesContract {

    /**
     * Each branch except the dismiss branch runs its work inside longRunning. Dismissal posts the
     * auth route directly.
     */
    override suspend fun processEvent(event: FavoritesEvent) {
        when (event) {
            is FavoritesItemClicked -> longRunning {
                // A null item makes let return null, so toggleWishList receives null and does
                // nothing. Missing name and image URL become empty strings.
                toggleWishList(event.item?.let {
                    Params(
                        wishListTitle = "Моё избранное",
                        sku = it.sku,
                        name = it.name.orEmpty(),
                        price = it.price,
                        oldPrice = it.oldPrice,
                        rating = it.rating,
                        numOfComment = it.numOfComment,
                        imageUrl = it.imageUrl.orEmpty()
                    )
                })
            }
            is FavoritesProductClicked -> longRunning {
                // Product clicks take the sku from productId and the price from the prices object.
                // The image is the first entry of imageList, or an empty string when the list is
                // null or empty.
                toggleWishList(event.item?.let {
                    Params(
                        wishListTitle = "Моё избранное",
                        sku = it.productId,
                        name = it.productName,
                        price = it.prices.price,
                        oldPrice = it.prices.oldPrice,
                        rating = it.rating,
                        numOfComment = it.totalReviews,
                        imageUrl = it.imageList?.firstOrNull()?.imageUrl.orEmpty()
                    )
                })
            }
            is FavoritesDismissed -> routes.postValue(DestinationRoute(NavDirection.AuthDirection(null, 1)))
            is FavoritesChangeWishListClicked -> longRunning {
                handleFavoritesStateChanged(event.productId, event.wishListTitle, event.wishListId)
            }
        }
    }

    /**
     * productId must be non-null on both paths, since each path uses !! and a null throws
     * NullPointerException.
     */
    suspend fun handleFavoritesStateChanged(
        productId: Long?,
        wishListTitle: String?,
        wishListId: Long
    ) {
        // The call waits for the wish lists in the three listed entity states, then drops every
        // list whose title equals wishListTitle. For example, if only "Моё избранное" exists and
        // that is the current title, the result is empty.
        val wishLists = getFavoritesUseCase.execute(
            viewModelScope,
            LocalFavoritesUseCase.LocalStatesParams(
                listOf(EntityState.NOT_CHANGED_AFTER_SYNC, EntityState.CREATED, EntityState.EDITED)
            )
        ).await().filter { it.title != wishListTitle }
        // With no other list left, the sheet gets only the product id. Otherwise the item sheet
        // gets the list id, title, product id and 0.
        val action = if (wishLists.isEmpty()) {
            EditWishListBottomSheetFragmentArgs(productId!!).toBundle()
                .let { NavDirection.EditWishListBottomSheetDirection(it) }
        } else {
            EditWishListItemBottomSheetArgs(wishListId, wishListTitle, productId!!, 0).toBundle()
                .let { NavDirection.EditWishListItemBottomSheetDirection(it) }
        }
        routes.postValue(DestinationRoute(action))
    }

    /**
     * A null item does nothing. The authorization check happens before any toggle is attempted.
     */
    suspend fun toggleWishList(item: Params?) {
        item?.also { params ->
            if (!authInteractor.isAuthorized()) {
                presenterEvents.postValue(FavoritesUnauthorized.INSTANCE)
            } else {
                val added = toggleWishListEntryOperation.execute(viewModelScope, params).await()
                if (added) {
                    var path: String? = null
                    // The category name is read from the saved state as CalbeRixArgs. Any
                    // exception is swallowed, leaving path null, and the analytics event is still
                    // sent.
                    try {
                        val args = CalbeRixArgs.fromBundle(savedState.toBundle())
                        path = args.catalogInfo?.categoryName
                    } catch (e: Exception) {}
                    sendAnalytics(CommonEvent.AddToWishList(params.sku.toString(), params.price, params.name, path))
                }
                // This is posted whether added is true or false, so the UI receives both additions
                // and removals together with the sku.
                presenterEvents.postValue(FavoritesAuthorized(added, params.sku))
            }
        }
    }

    override fun trackCurrentScreen() {
    }
}
