/*
 * Pushes locally edited wish-list entries to the remote service and then marks each one
 * NOT_CHANGED_AFTER_SYNC in local storage. run rejects null params, and the private sync method
 * then walks the entries in list order. For each entry it makes one remote edit call, followed by
 * one local state update. If a remote call throws, the loop stops there: earlier entries keep
 * their synced state and later ones are left untouched.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import favorites.wishlist.model.WishList
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import timber.log.Timber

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
        Timber.tag("FavEditedEntries").d("syncEditedWishListEntries - ${params.editedWishListEntries}")
        /**
         * The user id is fetched once before the loop and reused for every entry, so an empty list
         * still costs this lookup.
         */
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()
        for (itemToSync in params.editedWishListEntries) {
            favoritesRemoteRepository.editWishListItem(
                params.baseStore,
                userId,
                itemToSync.productId,
                itemToSync.wishListEntryId,
                itemToSync.oldWishListId,
                // Long.MAX_VALUE when the entry has no wish list id
                itemToSync.wishListId
                    ?: Long.MAX_VALUE
            )

            // This runs only after the remote call returns, so an entry is never marked synced
            // before its edit has been sent.
            favoritesLocalRepository.setItemState(
                itemToSync.wishListEntryId,
                EntityState.NOT_CHANGED_AFTER_SYNC
            )
        }
    }

    override suspend fun run(scope: CoroutineScope, params: Params?) {
        params ?: throw IllegalArgumentException("Invalid params")

        syncEditedWishListEntries(scope, params)
    }
}
