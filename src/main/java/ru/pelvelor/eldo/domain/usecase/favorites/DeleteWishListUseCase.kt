/*
 * Deletes a wish list on the server, then removes the list and its entries from local storage.
 * When onError is given an error, its type decides the local cleanup: a network failure only marks
 * the list as deleted, an expired token leaves local data alone, and any other error clears the
 * local copy. Each path through onError ends by throwing.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.exceptions.auth.TokenExpiredException
import ru.pelvelor.eldo.domain.exceptions.favorites.DatabaseClearedAfterBackErrorException
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
import timber.log.Timber

class DeleteWishListUseCase constructor(favoritesRemoteRepository: WishListItemApi,
                                        favoritesLocalRepository: FavoritesApi) :
    BaseDeferredUseCase<Unit, DeleteWishListUseCase.Params>() {

    data class Params(val baseStore: String,
                      val userId: Long?,
                      val wishListId: Long,
                      val wishListTitle: String)

    private val remoteRepository: WishListItemApi = favoritesRemoteRepository
    private val localRepository: FavoritesApi = favoritesLocalRepository

    /**
     * The remote delete runs first, so if it throws, none of the local steps below run.
     */
    override suspend fun run(params: Params?) {
        if (params == null) throw IllegalArgumentException("Invalid params")

        remoteRepository.deleteWishList(params.baseStore, params.userId, params.wishListId)
        localRepository.deleteFavoriteListLocally(params.wishListTitle)

        // Entries are looked up by list title. If nothing matches, an empty id list is passed on.
        val entryIds = localRepository.getEntriesByWishListTitle(params.wishListTitle).map { e -> e.wishListEntryId }

        localRepository.deleteFavoritesLocally(entryIds)

        Timber.tag("DeleteWishList").d("attempt to delete wish list on back was successful")
    }

    override suspend fun onError(error: Throwable, params: Params?) {
        when (error) {
            is NetworkException -> handleNetworkError(params)
            is TokenExpiredException -> Unit
            else -> removeLocalWishList(params)
        }
        // The original error is rethrown for the network and token cases, and for any error when
        // params is null. For other errors, removeLocalWishList throws its own exception first.
        throw error
    }

    private suspend fun handleNetworkError(params: Params?) {
        // With no params there is nothing to mark, so onError simply rethrows.
        if (params == null) return

        localRepository.markWishListDeleted(params.baseStore, params.wishListId, params.wishListTitle)
    }

    private suspend fun removeLocalWishList(params: Params?) {
        if (params == null) return

        localRepository.deleteFavoriteListLocally(params.wishListTitle)

        val entryIds = localRepository.getEntriesByWishListTitle(params.wishListTitle).map { e -> e.wishListEntryId }

        localRepository.deleteFavoritesLocally(entryIds)

        // always ends with this exception once the local copy has been cleared
        throw DatabaseClearedAfterBackErrorException("DeleteWishListUseCase: $params")
    }
}
