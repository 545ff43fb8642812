/*
 * Sends each locally deleted wish list to the server and then drops it from local storage. run
 * rejects null params and delegates the work. The user id is awaited once. Each list is then
 * deleted remotely by its id and locally by its title, one after another.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import favorites.wishlist.model.FavoritesModel
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUserIdFromStorageUseCase
import timber.log.Timber

class FavoritesSyncDeletedWishListsOperation(
    private val favoritesRemoteRepository: WishListItemApi,
    private val favoritesLocalRepository: FavoritesApi,
    private val retrieveUserIdFromStorageUseCase: RetrieveUserIdFromStorageUseCase,
) : BaseDeferredOperation<Unit, FavoritesSyncDeletedWishListsOperation.Params>() {

    data class Params(
        val baseStore: String,
        val deletedWishLists: List<FavoritesModel>,
    )

    override suspend fun run(scope: CoroutineScope, params: Params?) {
        params ?: throw IllegalArgumentException("Invalid params")
        syncDeletedWishLists(scope, params)

    }

    private suspend fun syncDeletedWishLists(scope: CoroutineScope, params: Params) {
        Timber.tag("FavDeletedWishLists").d("syncDeletedWishLists - ${params.deletedWishLists}")
        val userId = retrieveUserIdFromStorageUseCase.execute(scope, Unit).await()
        params.deletedWishLists.forEach { deletedWishList ->
            favoritesRemoteRepository.deleteWishList(params.baseStore, userId, deletedWishList.wishListId)
            favoritesLocalRepository.deleteFavoriteListLocally(deletedWishList.title)
        }
    }
}
