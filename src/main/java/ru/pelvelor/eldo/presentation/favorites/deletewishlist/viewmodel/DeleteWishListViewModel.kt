/*
 * Deletes the wish list named in the saved-state arguments and then routes back to favorites. The
 * button event reaches processEvent, which runs handleDeleteWishListClicked inside longRunning.
 * That method awaits the delete operation and then posts the favorites route. When handleError
 * receives a network or cleared-database error, it posts the same route; it passes any other error
 * to the base class.
 */
package ru.pelvelor.eldo.presentation.favorites.deletewishlist.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mapping.toBundle
import timber.log.Timber
import app.navigation.DestinationScreenRoute
import app.navigation.NavDirection
import app.favorites.wishlist.args.DeleteWishListBottomSheetArgs
import app.favorites.wishlist.state.FavoritesEffectContract
import app.favorites.wishlist.state.FavoritesEffectContract.FavoritesEffect
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.exceptions.favorites.DatabaseClearedAfterBackErrorException
import ru.pelvelor.eldo.domain.usecase.favorites.DeleteWishListOperation
import ru.pelvelor.eldo.presentation.base.BaseViewModel

/**
 * ВьюМодель диалога "Удалить список"
 */
@Suppress("TooGenericExceptionCaught")
class DeleteWishListViewModel(
    savedState: SavedStateHandle,
    private val deleteWishListOperation: DeleteWishListOperation
) : BaseViewModel<FavoritesEffect>(savedState), FavoritesEffectContract {

    /**
     * Parsed once, on first access, from the saved state converted to a Bundle, so that state must
     * hold what fromBundle expects.
     */
    private val args: DeleteWishListBottomSheetArgs by lazy {
        DeleteWishListBottomSheetArgs.fromBundle(savedState.toBundle())
    }


    override fun handleError(event: FavoritesEffect, e: Throwable) {
        Timber.d(e)
        // Both listed errors lead to the favorites route, the same one a successful delete posts,
        // instead of the base handling.
        when (e) {
            is NetworkException,
            is DatabaseClearedAfterBackErrorException -> {
                routes.postValue(DestinationScreenRoute(NavDirection.FavoritesDirection.INSTANCE))
            }

            else -> {
                super.handleError(event, e)
            }
        }
    }

    override suspend fun processEvent(event: FavoritesEffect) {
        // Events other than FavoritesEffectNone fall into the empty branch and do nothing.
        when (event) {
            is FavoritesEffect.FavoritesEffectNone -> {
                longRunning {
                    handleDeleteWishListClicked()
                }
            }

            else -> {}
        }
    }

    suspend fun handleDeleteWishListClicked() {
        val wishListId = args.wishListId
        val wishListTitle = args.wishListTitle
        // await suspends until the operation finishes; if it throws, the favorites route below is
        // not posted.
        deleteWishListOperation.execute(
            viewModelScope,
            DeleteWishListOperation.Params(wishListId, wishListTitle)
        ).await()

        routes.postValue(DestinationScreenRoute(NavDirection.FavoritesDirection.INSTANCE))
    }

}
