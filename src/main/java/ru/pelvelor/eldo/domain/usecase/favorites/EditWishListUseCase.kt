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
     * Known service codes become specific exceptions, and other service codes rethrow the original
     * error. Network failures store the edit locally, then rethrow.
     */
    override suspend fun handleError(error: Throwable, params: EditWishListQuery?): Nothing {
        when (error) {
            is ServiceException -> {
                if (error.httpCode == EmptyNameException.EMPTY_NAME.code) {
                    throw EmptyNameException.EMPTY_NAME
                } else if (error.httpCode == AlreadyExistsException.ALREADY_EXISTS.code) {
                    throw AlreadyExistsException.ALREADY_EXISTS
                }
            }
            is NetworkException -> {
                handleNetworkException(params)
            }
            // Service and network errors match earlier branches, so only other errors reach this
            // one. Expired tokens are rethrown without touching local data.
            !is TokenExpiredException -> {
                removeLocalWishList(params)
            }
        }

        throw error
    }

    suspend fun handleNetworkException(params: EditWishListQuery?) {
        params?.also {
            favoritesLocalRepository.editWishList(it.copy())
        }
    }

    suspend fun removeLocalWishList(params: EditWishListQuery?) {
        if (params == null) {
            return
        }
        // Both the list and its favorites are looked up by the old title, not by id.
        favoritesLocalRepository.deleteWishList(params.wishListTitle)
        val ids = favoritesLocalRepository.getFavoritesByName(params.wishListTitle).map {
            it.wishListEntryId
        }
        favoritesLocalRepository.removeFavorites(ids)

        // This always throws, so the original error is replaced.
        throw DatabaseClearedAfterBackErrorException("EditWishListUseCase: $params")
    }

    override suspend fun run(params: EditWishListQuery?) {
        params?.also {
            // The remote rename runs first. The local state is marked synced only if it succeeds;
            // otherwise handleError decides what happens locally.
            favoritesRemoteRepository.updateProductAttributes(
                it.baseStore,
                it.userId,
                it.newWishListTitle,
                it.wishListId
            )
            favoritesLocalRepository.setWishListState(
                it.wishListTitle,
                it.newWishListTitle,
                EntityState.NOT_CHANGED_AFTER_SYNC
            )

            Timber.tag("EditWishListUseCase").a("attempt to rename wish list on back was successful")
        } ?: kotlin.run { throw IllegalArgumentException("Invalid params") }
    }

    data class EditWishListQuery(
        val baseStore: String,
        val userId: Long?,
        val newWishListTitle: String,
        val wishListId: Long,
        val wishListTitle: String,
    )
}
