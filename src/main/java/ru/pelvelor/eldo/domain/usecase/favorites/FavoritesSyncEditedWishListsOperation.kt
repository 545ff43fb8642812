/*
 * Syncs locally edited wish lists the same way as the entry operation. After rejecting null
 * params, it resolves the user id once. For each wish list it sends the title and id to the remote
 * edit call, then sets that list's local state to NOT_CHANGED_AFTER_SYNC by id. Calls run one
 * after another in list order, and an empty list only logs and fetches the user id.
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
        Timber.tag("FavEditedWishLists").d("syncEditedWishLists - ${params.editedWishLists}")
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()
        for (itemToSync in params.editedWishLists) {
            favoritesRemoteRepository.editWishList(
                params.baseStore,
                userId,
                itemToSync.title,
                itemToSync.wishListId
            )

            // The local state changes only after the remote edit returns, so a throwing remote
            // call leaves this list and the ones after it unchanged locally.
            favoritesLocalRepository.setWishListStateById(
                itemToSync.wishListId,
                EntityState.NOT_CHANGED_AFTER_SYNC
            )
        }
    }

    override suspend fun run(scope: CoroutineScope, params: Params?) {
        params ?: throw IllegalArgumentException("Invalid params")

        syncEditedWishLists(scope, params)
    }
}
