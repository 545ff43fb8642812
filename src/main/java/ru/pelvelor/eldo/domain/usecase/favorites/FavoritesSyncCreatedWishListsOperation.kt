/*
 * Sends wish lists created on the device to the server and then updates the local records to use
 * the ids the server returns. For each list in Params, it creates the list remotely for the stored
 * user and passes the title and new id to renameFavoriteList. It then marks the list as synced and
 * re-adds each of its entries under the new id.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import favorites.wishlist.model.FavoritesModel
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import timber.log.Timber

class FavoritesSyncCreatedWishListsOperation(
    private val favoritesRemoteRepository: WishListItemApi,
    private val favoritesLocalRepository: FavoritesApi,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
) : BaseDeferredOperation<Unit, FavoritesSyncCreatedWishListsOperation.Params>() {

    override suspend fun run(scope: CoroutineScope, params: Params?) {
        // Null params throw IllegalArgumentException before any network call.
        params ?: throw IllegalArgumentException("Invalid params")
        syncCreatedWishLists(scope, params)
    }

    suspend fun syncCreatedWishLists(
        scope: CoroutineScope,
        params: Params,
    ) {
        Timber.tag("FavCreatedWishLists").d("syncCreatedWishLists - ${params.createdWishLists}")
        // The user id is awaited once and reused for every list in the loop.
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()

        // Lists are processed in order. An empty list makes no calls, and an exception stops the
        // loop with the earlier lists already synced.
        for (wishListModel in params.createdWishLists) {
            // Получить id wish-листа
            val newWishListId = favoritesRemoteRepository.createWishList(
                params.baseStore,
                userId,
                wishListModel.title,
            )

            favoritesLocalRepository.renameFavoriteList(
                wishListModel.title,
                newWishListId,
            )
            // Keyed by the server id returned by createWishList, not by the title.
            favoritesLocalRepository.setWishListStateById(
                newWishListId,
                EntityState.NOT_CHANGED_AFTER_SYNC,
            )

            // Переместить все товары в wish-лист с новым id
            val currentWishList = favoritesLocalRepository.getEntriesByWishListTitle(wishListModel.title)
            // Entries are found by title, and each entry id is attached to newWishListId.
            currentWishList.forEach { wishListEntity ->
                favoritesLocalRepository.addFavoriteToList(
                    wishListEntity.wishListEntryId,
                    newWishListId,
                )
            }
        }
    }

    /**
     * baseStore goes to createWishList, and each model supplies the title used for the remote and
     * local lookups.
     */
    data class Params(
        val baseStore: String,
        val createdWishLists: List<FavoritesModel>,
    )
}
