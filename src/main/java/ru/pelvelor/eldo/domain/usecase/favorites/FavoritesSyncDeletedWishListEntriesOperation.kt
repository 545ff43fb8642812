/*
 * Sends locally deleted wish-list entries to the server and then removes them from local storage.
 * run rejects null params and delegates the work. The user id is awaited once. Entries are then
 * handled one at a time in list order: a delete query is built from the store, user id and entry
 * details, sent remotely, and the local favorite is deleted by its entry id.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import favorites.wishlist.model.DeleteWishListEntryQuery
import favorites.wishlist.model.WishList
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import timber.log.Timber

class FavoritesSyncDeletedWishListEntriesOperation(
    private val favoritesRemoteRepository: WishListItemApi,
    private val favoritesLocalRepository: FavoritesApi,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
) : BaseDeferredOperation<Unit, FavoritesSyncDeletedWishListEntriesOperation.Params>() {

    data class Params(
        val baseStore: String,
        val deletedWishListEntries: List<WishList.WishListEntryDetails>
    )

    override suspend fun run(scope: CoroutineScope, params: Params?) {
        /**
         * A null params throws IllegalArgumentException; an empty entry list is accepted and makes
         * no remote or local calls.
         */
        params ?: throw IllegalArgumentException("Invalid params")
        syncDeletedWishListEntries(scope, params)
    }

    private suspend fun syncDeletedWishListEntries(scope: CoroutineScope, params: Params) {
        Timber.tag("FavDeletedEntries").d("syncDeletedWishListEntries - ${params.deletedWishListEntries}")
        // Awaited once before the loop and shared by every query built for this batch.
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()
        params.deletedWishListEntries.forEach { deletedWishListEntry ->
            val query = DeleteWishListEntryQuery(
                params.baseStore,
                userId,
                deletedWishListEntry.wishListId,
                deletedWishListEntry.wishListTitle,
                deletedWishListEntry.wishListEntryId,
                deletedWishListEntry.productId
            )
            // The remote delete runs before the local one, so if this call throws, this entry and
            // the rest stay in local storage.
            favoritesRemoteRepository.deleteWishListEntry(query)
            favoritesLocalRepository.deleteFavoriteLocally(deletedWishListEntry.wishListEntryId)
        }
    }
}
