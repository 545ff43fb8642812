/*
 * Pushes locally created wish-list entries to the remote wish-list service, then removes each
 * pushed entry from local favorites storage. Execution enters through run, which rejects missing
 * params, fetches the user id once and sends entries one at a time in list order.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import favorites.wishlist.model.AddWishListEntryQuery
import favorites.wishlist.model.WishList
import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import timber.log.Timber

class FavoritesSyncCreatedWishListEntriesOperation(
    private val favoritesRemoteRepository: WishListItemApi,
    private val favoritesLocalRepository: FavoritesApi,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase
) : BaseDeferredOperation<Unit, FavoritesSyncCreatedWishListEntriesOperation.Params>() {

    private suspend fun syncCreatedWishListEntries(scope: CoroutineScope, params: Params) {
        Timber.tag("FavCreatedEntries").d("syncCreatedWishListEntries - ${params.createdWishListEntries}")
        // The user id is awaited once and reused for every entry; an empty entry list still
        // performs this lookup.
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()
        params.createdWishListEntries.forEach {
            // Adds run sequentially, so an exception here stops the loop and leaves this and all
            // later entries stored locally.
            favoritesRemoteRepository.addWishListEntry(
                AddWishListEntryQuery(
                    params.baseStore,
                    userId,
                    it.wishListId,
                    it.wishListTitle,
                    it.productId
                )
            )
            // The local entry is removed only after the remote add succeeds, so a failed add keeps it.
            favoritesLocalRepository.deleteFavoriteLocally(it.wishListEntryId)
        }
    }

    /**
     * Null params raise IllegalArgumentException rather than silently syncing nothing.
     */
    override suspend fun run(scope: CoroutineScope, params: Params?) {
        if (params == null) {
            throw java.lang.IllegalArgumentException("Invalid params")
        }
        syncCreatedWishListEntries(scope, params)
    }

    /**
     * baseStore goes unchanged into every remote query.
     */
    data class Params(
        val baseStore: String,
        val createdWishListEntries: List<WishList.WishListEntryDetails>
    )
}
