package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import favorites.wishlist.model.WishList
import app.core.domain.mapping.executeAsync
import kotlinx.coroutines.CoroutineScope
import q1.a.a
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase

class FavoritesSyncEditedWishListEntriesOperation(
    private val favoritesRemoteRepository: WishListItemApi,
    private val favoritesLocalRepository: FavoritesApi,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase
) : BaseDeferredOperation<Unit, FavoritesSyncEditedWishListEntriesOperation.Params>() {

    data class Params(
        val baseStore: String,
        val editedWishListEntries: List<WishList.WishListEntryDetails>
    )

    private suspend fun syncEditedWishListEntries(
        scope: CoroutineScope,
        params: Params
    ) {
        a.a("FavEditedEntries").a("syncEditedWishListEntries - ${params.editedWishListEntries}")
        /**
         * The user id is resolved once and shared by every entry in the list.
         */
        val userId = retrieveUserIdFromStorageUseCase.executeAsync(scope).await()
        /**
         * Entries sync one by one in list order; an empty list makes no remote calls.
         */
        for (itemToSync in params.editedWishListEntries) {
            favoritesRemoteRepository.updateProductPrice(
                baseStore = params.baseStore,
                userId = userId,
                entityId = itemToSync.productId,
                wishListId = itemToSync.wishListEntryId,
                oldWishListId = itemToSync.oldWishListId,
                // Long.MAX_VALUE when the entry has no wish list id
                targetWishListId = itemToSync.wishListId
                    ?: Long.MAX_VALUE
            )

            // Runs only after the remote update returns, so an entry whose update throws keeps its
            // previous state, as do all entries after it.
            favoritesLocalRepository.setItemState(
                itemId = itemToSync.wishListEntryId,
                itemState = EntityState.NOT_CHANGED_AFTER_SYNC
            )
        }
    }

    override suspend fun run(scope: CoroutineScope, params: Params?) {
        // A null params value is rejected before any work starts.
        params ?: throw IllegalArgumentException("Invalid params")

        syncEditedWishListEntries(scope, params)
    }
}
