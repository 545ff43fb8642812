package ru.pelvelor.eldo.presentation.favorites.common.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.presentation.BaseEventViewModel
import app.calberix.listing.CalbeRixArgs
import app.favorites.edit.args.EditWishListBottomSheetFragmentArgs
import app.favorites.usecase.LocalFavoritesUseCase
import app.favorites.wishlist.contract.FavoritesContract
import app.favorites.wishlist.contract.FavoritesContract.FavoritesState
import app.favorites.wishlist.contract.FavoritesContract.FavoritesState.FavoritesUnauthorized
import app.favorites.wishlist.contract.FavoritesContract.FavoritesState.WishListToggled
import app.favorites.wishlist.contract.FavoritesContract.FavoritesUiEvent
import app.favorites.wishlist.contract.FavoritesContract.FavoritesUiEvent.FavoritesChangeWishListClicked
import app.favorites.wishlist.contract.FavoritesContract.FavoritesUiEvent.FavoritesDismissed
import app.favorites.wishlist.contract.FavoritesContract.FavoritesUiEvent.FavoritesItemClicked
import app.favorites.wishlist.contract.FavoritesContract.FavoritesUiEvent.FavoritesProductClicked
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

    override suspend fun handleEvent(event: FavoritesUiEvent) {
        when (event) {
            is FavoritesItemClicked -> longRunning {
                toggleWishList(event.item?.let {
                    Params(
                        wishListTitle = "Моё избранное",
                        sku = it.sku,
                        name = it.name.orEmpty(),
                        price = it.price,
                        oldPrice = it.oldPrice,
                        discount = it.discount,
                        bonus = it.bonus,
                        imageUrl = it.imageUrl.orEmpty()
                    )
                })
            }
            is FavoritesProductClicked -> longRunning {
                toggleWishList(event.item?.let {
                    // Builds the same Params shape as FavoritesItemClicked from the product model.
                    // The image URL is the first image's, or empty when there are none.
                    Params(
                        wishListTitle = "Моё избранное",
                        sku = it.id,
                        name = it.name,
                        price = it.prices.price,
                        oldPrice = it.prices.oldPrice,
                        discount = it.discount,
                        bonus = it.bonus,
                        imageUrl = it.images?.firstOrNull()?.url.orEmpty()
                    )
                })
            }
            is FavoritesDismissed -> stateEvents.accept(DestinationRoute(NavDirection.AuthDirection()))
            is FavoritesChangeWishListClicked -> longRunning {
                handleFavoritesStateChanged(event.productId, event.wishListTitle, event.wishListId)
            }
        }
    }

    suspend fun handleFavoritesStateChanged(
        productId: Long?,
        wishListTitle: String?,
        wishListId: Long
    ) {
        val wishLists = getFavoritesUseCase.execute(
            viewModelScope,
            LocalFavoritesUseCase.LocalStatesParams(
                listOf(EntityState.NOT_CHANGED_AFTER_SYNC, EntityState.CREATED, EntityState.EDITED)
            )
        ).await().filter { it.title != wishListTitle }
        // Lists in the three local states are loaded, minus the one titled wishListTitle. With no
        // other list left, the create-list sheet opens. Otherwise the item sheet gets the current
        // list's id and title.
        val action = if (wishLists.isEmpty()) {
            // productId must be non-null on both branches, or this throws before any navigation.
            EditWishListBottomSheetFragmentArgs(productId!!).toBundle()
                .let { NavDirection.EditWishListBottomSheetDirection(it) }
        } else {
            EditWishListItemBottomSheetArgs(wishListId, wishListTitle, productId!!, 0).toBundle()
                .let { NavDirection.EditWishListItemBottomSheetDirection(it) }
        }
        stateEvents.accept(DestinationRoute(action))
    }

    suspend fun toggleWishList(item: Params?) {
        // A null item does nothing: no auth check, toggle or event.
        item?.also { params ->
            if (!authInteractor.isAuthorized()) {
                presenterEvents.accept(FavoritesUnauthorized)
            } else {
                // The result is true when the entry was added. Analytics go out only on an add,
                // but WishListToggled with the sku is sent either way.
                val added = toggleWishListEntryOperation.execute(viewModelScope, params).await()
                if (added) {
                    var path: String? = null
                    try {
                        // If the saved state does not parse as catalog listing arguments, the
                        // exception is ignored and the analytics event is sent with a null path.
                        val args = CalbeRixArgs.fromBundle(savedState.toBundle())
                        path = args.treeInfo?.path
                    } catch (e: Exception) {}
                    sendAnalytics(CommonEvent.AddToWishList(params.sku.toString(), params.price, params.name, path))
                }
                presenterEvents.accept(WishListToggled(added, params.sku))
            }
        }
    }

    override fun trackCurrentScreen() {
    }
}
