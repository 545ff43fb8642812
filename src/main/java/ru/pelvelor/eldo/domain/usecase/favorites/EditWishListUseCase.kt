/*
 * Renames a wish list on the backend and then marks it as synced in local storage. If either step
 * fails, onError turns known HTTP codes into domain exceptions. It keeps a local-only rename when
 * the network failed, and wipes the local list for other errors except token expiry. run needs
 * non-null params, and onError always ends by throwing.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.auth.TokenExpiredException
import ru.pelvelor.eldo.domain.exceptions.favorites.AlreadyExistsException
import ru.pelvelor.eldo.domain.exceptions.favorites.DatabaseClearedAfterBackErrorException
import ru.pelvelor.eldo.domain.exceptions.favorites.EmptyNameException
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseJobUseCase
import timber.log.Timber

class EditWishListUseCase(
    val favoritesRemoteRepository: WishListItemApi,
    val favoritesLocalRepository: FavoritesApi,
) : BaseJobUseCase<EditWishListUseCase.EditWishListQuery>() {

    /**
     * The branches are checked in order, so a ServiceException or NetworkException never reaches
     * the local-wipe branch. Every path ends in a throw: a mapped exception,
     * DatabaseClearedAfterBackErrorException, or the original error.
     */
    override suspend fun onError(error: Throwable, params: EditWishListQuery?): Nothing {
        when (error) {
            is ServiceException -> {
                // For example, an httpCode equal to EmptyNameException.code throws
                // EmptyNameException. Any other code falls through and the original error is
                // rethrown.
                if (error.httpCode == EmptyNameException.code) {
                    throw EmptyNameException
                } else if (error.httpCode == AlreadyExistsException.code) {
                    throw AlreadyExistsException
                }
            }
            is NetworkException -> {
                handleNetworkException(params)
            }
            // Any remaining error except an expired token deletes the local list. With a token
            // expiry, nothing local changes.
            !is TokenExpiredException -> {
                removeLocalWishList(params)
            }
        }

        throw error
    }

    /**
     * Applies the rename to local storage with a copy of the whole query. Null params do nothing,
     * and onError still rethrows the network error afterwards.
     */
    suspend fun handleNetworkException(params: EditWishListQuery?) {
        params?.also {
            favoritesLocalRepository.editFavoriteList(it.copy())
        }
    }

    /**
     * Deletes the list and its entries locally, then throws DatabaseClearedAfterBackErrorException
     * in place of the original error. With null params it returns, and onError rethrows the
     * original error.
     */
    suspend fun removeLocalWishList(params: EditWishListQuery?) {
        if (params == null) {
            return
        }
        favoritesLocalRepository.deleteFavoriteListLocally(params.wishListTitle)
        // Entry ids are collected by the old title, the name the list had before the rename.
        val ids = favoritesLocalRepository.getEntriesByWishListTitle(params.wishListTitle).map {
            it.wishListEntryId
        }
        favoritesLocalRepository.deleteFavoritesLocally(ids)

        throw DatabaseClearedAfterBackErrorException("EditWishListUseCase: $params")
    }

    /**
     * The remote rename runs first, and local state changes only if it returns without throwing.
     * Null params throw IllegalArgumentException.
     */
    override suspend fun run(params: EditWishListQuery?) {
        params?.also {
            favoritesRemoteRepository.editWishList(
                it.baseStore,
                it.userId,
                it.newWishListTitle,
                it.wishListId
            )
            // Passes the old title, the new title and NOT_CHANGED_AFTER_SYNC to local storage.
            favoritesLocalRepository.setWishListState(
                it.wishListTitle,
                it.newWishListTitle,
                EntityState.NOT_CHANGED_AFTER_SYNC
            )

            Timber.tag("EditWishListUseCase").d("attempt to rename wish list on back was successful")
        } ?: kotlin.run { throw IllegalArgumentException("Invalid params") }
    }

    /**
     * wishListTitle is the current name and newWishListTitle the target. Callers construct this
     * positionally, so the field order must be kept.
     */
    data class EditWishListQuery(
        val baseStore: String,
        val userId: Long?,
        val newWishListTitle: String,
        val wishListId: Long,
        val wishListTitle: String,
    )
}
