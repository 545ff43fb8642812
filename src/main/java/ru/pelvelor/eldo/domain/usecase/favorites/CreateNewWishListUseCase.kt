/*
 * Creates a wish list on the server, then stores a local copy under the returned id. onError maps
 * service error codes to the empty-name and already-exists exceptions. On a network error it
 * creates the list locally by title only, then rethrows. Callers still see a failure in that case.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import favorites.wishlist.model.FavoritesModel
import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import timber.log.Timber
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.favorites.AlreadyExistsException
import ru.pelvelor.eldo.domain.exceptions.favorites.EmptyNameException
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class CreateNewWishListUseCase(
    private val favoritesRemoteRepository: WishListItemApi,
    private val favoritesLocalRepository: FavoritesApi
) : BaseDeferredUseCase<Long, CreateNewWishListUseCase.CreateNewWishListQuery>() {

    /**
     * Returns Nothing, so every branch must throw. A ServiceException with an unmatched httpCode
     * is rethrown unchanged.
     */
    override suspend fun onError(throwable: Throwable, params: CreateNewWishListQuery?): Nothing {
        if (throwable is ServiceException) {
            when (throwable.httpCode) {
                EmptyNameException.code -> throw EmptyNameException
                AlreadyExistsException.code -> throw AlreadyExistsException
                else -> throw throwable
            }
        } else if (throwable is NetworkException && params != null) {
            // the list is created locally under its title before the error is rethrown
            favoritesLocalRepository.createFavoriteList(params.listTitle)
        }
        // Reached for network errors and for any other throwable; also reached when params is
        // null.
        throw throwable
    }

    override suspend fun run(params: CreateNewWishListQuery?): Long {
        // Params are nullable in the base contract, so a missing query fails here before any
        // request is sent.
        if (params == null)
            throw IllegalArgumentException("Invalid params")

        // The server assigns the id; if this call throws, nothing is saved locally here.
        val id = favoritesRemoteRepository.createWishList(
            params.baseStore,
            params.userId,
            params.listTitle
        )

        // Only the title and server id are filled; the other fields are empty or zero.
        // NOT_CHANGED_AFTER_SYNC marks the copy as already matching the server.
        val newList = FavoritesModel("", listOf(),
            0,
            params.listTitle,
            id,
            "",
            EntityState.NOT_CHANGED_AFTER_SYNC
        )
        favoritesLocalRepository.saveFavorites(newList)
        Timber.tag("CreateNewWishList").d("attempt to create wish list on back was successful")
        return id
    }

    data class CreateNewWishListQuery(
        val baseStore: String,
        val userId: Long?,
        val listTitle: String
    )
}
