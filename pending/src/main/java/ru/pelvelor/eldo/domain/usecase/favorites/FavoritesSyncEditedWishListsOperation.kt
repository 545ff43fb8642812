package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import favorites.wishlist.model.FavoritesModel
import app.core.domain.mapping.executeAsync
import kotlinx.coroutines.CoroutineScope
import q1.a.a
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase

class FavoritesSyncEditedWishListsOperation(
    private val favoritesRemoteRepository: WishListItemApi,
    private val favoritesLocalRepository: FavoritesApi,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase
) : BaseDeferredOperation<Unit, FavoritesSyncEditedWishListsOperation.Params>() {

    data class Params(
        val baseStore: String,
        val editedWishLists: List<FavoritesModel>
    )

    private suspend fun syncEditedWishLists(
        scope: CoroutineScope,
        params: Params
    ) {
        a.a("FavEditedWishLists").a("syncEditedWishLists - ${params.editedWishLists}")
        /**
         * Resolved once before the loop and reused for every wish list.
         */
        val userId = retrieveUserIdFromStorageUseCase.executeAsync(scope).await()
        /**
         * Wish lists sync one by one in list order; an empty list makes no remote calls.
         */
        for (itemToSync in params.editedWishLists) {
            favoritesRemoteRepository.updateProductAttributes(
                baseStore = params.baseStore,
                userId = userId,
                wishListName = itemToSync.title,
                wishListId = itemToSync.wishListId
            )

            // Runs only after the remote update returns; if it throws, this list and the rest keep
            // their previous state.
            favoritesLocalRepository.updateFavoriteState(
                itemId = itemToSync.wishListId,
                state = EntityState.NOT_CHANGED_AFTER_SYNC
            )
        }
    }

    override suspend fun run(scope: CoroutineScope, params: Params?) {
        // Null params fail with IllegalArgumentException before the user id lookup.
        params ?: throw IllegalArgumentException("Invalid params")

        syncEditedWishLists(scope, params)
    }
}
