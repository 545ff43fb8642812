/*
 * Moves a favorited product to another wish list on the backend and mirrors the result locally.
 * run takes the entry and list ids from the query, or from the first stored favorite for the sku,
 * calls the remote edit, then marks the local row synced. onError stores the change locally on
 * network errors, leaves local data alone on token expiry, rolls the entry back for any other
 * error, and always ends by throwing.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import app.network.api.FavoritesApi as FavoritesLocalRepository
import app.network.api.WishListItemApi
import app.network.api.WishListItemApi as FavoritesRemoteRepository
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.exceptions.auth.TokenExpiredException
import ru.pelvelor.eldo.domain.exceptions.favorites.DatabaseClearedAfterBackErrorException
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseJobUseCase
import timber.log.Timber

/**
 * Both repositories are import aliases of network API interfaces, so the local and remote split
 * exists only in these names.
 */
class EditWishListItemUseCase(
    private val favoritesRemoteRepository: FavoritesRemoteRepository,
    private val favoritesLocalRepository: FavoritesLocalRepository
) : BaseJobUseCase<EditWishListItemUseCase.EditWishListItemQuery>() {

    /**
     * A wishListEntryId of 0 is the case run, handleNetworkError and removeLocalEntry all switch
     * on to decide where the ids come from.
     */
    data class EditWishListItemQuery(
        val baseStore: String,
        val userId: Long?,
        val sku: Long,
        val wishListEntryId: Long,
        val wishListId: Long,
        val wishListTitle: String,
        val newWishListId: Long,
        val newWishListTitle: String
    )

    override suspend fun run(params: EditWishListItemQuery?) {
        val wishListId: Long?
        val wishListTitle: String
        val wishListEntryId: Long

        params ?: throw IllegalArgumentException("Invalid params")

        /**
         * For example, wishListEntryId = 42 uses the three values from params as given, while
         * wishListEntryId = 0 reads them from the first stored favorite item for params.sku.
         */
        if (params.wishListEntryId != 0L) {
            wishListId = params.wishListId
            wishListTitle = params.wishListTitle
            wishListEntryId = params.wishListEntryId
        } else {
            val item = favoritesLocalRepository.getFavoriteItems(params.sku)
                .first()
            wishListId = item.wishListId
            wishListTitle = item.wishListTitle
            wishListEntryId = item.wishListEntryId
        }

        /**
         * params.wishListId is non-nullable, so a null here can only come from the stored item; it
         * is rejected with the same message as missing params.
         */
        if (wishListId != null) {
            favoritesRemoteRepository.editWishListItem(
                params.baseStore,
                params.userId,
                params.sku,
                wishListEntryId,
                wishListId,
                params.newWishListId
            )
            // Reached only after the remote call returns without throwing, so
            // NOT_CHANGED_AFTER_SYNC is written only once the backend has accepted the move.
            favoritesLocalRepository.updateFavoriteItem(
                params,
                wishListEntryId,
                wishListTitle,
                wishListEntryId,
                EntityState.NOT_CHANGED_AFTER_SYNC
            )
            Timber.tag("EditWishListItem")
                .d("attempt to move product on back was successful")
        } else {
            throw IllegalArgumentException("Invalid params")
        }
    }

    override suspend fun onError(error: Throwable, params: EditWishListItemQuery?) {
        // There is no else branch, so a TokenExpiredException matches neither case and only the
        // rethrow below runs.
        when (error) {
            is NetworkException -> handleNetworkError(params)
            !is TokenExpiredException -> removeLocalEntry(params)
        }
        // For errors other than network or token ones, with non-null params, removeLocalEntry has
        // already thrown its own exception, which replaces this one.
        throw error
    }

    /**
     * After we get
     * general Network Error we duplicate
     * the change in local DB
     */
    private suspend fun handleNetworkError(params: EditWishListItemQuery?) {
        params?.also {
            val logger = Timber.tag("EditWishListItem")

            when {
                it.wishListEntryId != 0L -> {
                    logger.d("editOldWishListItem - $params")
                    favoritesLocalRepository.updateFavoriteItem(
                        it,
                        it.wishListId,
                        it.wishListTitle,
                        it.wishListEntryId,
                        EntityState.EDITED
                    )
                }
                else -> {
                    logger.d("editNewWishListItem - $params")
                    // With no stored list for the sku nothing is written; otherwise a newly
                    // generated local entry id and the first list's title and id are saved as
                    // CREATED.
                    favoritesLocalRepository.getFavoriteLists(it.sku).firstOrNull()?.also { group ->
                        val entryId = favoritesLocalRepository.generateLocalWishListEntryId()!!
                        favoritesLocalRepository.updateFavoriteItem(
                            it,
                            entryId,
                            group.wishListTitle,
                            group.id,
                            EntityState.CREATED
                        )
                    }
                }
            }

        }
    }

    /**
     * Cleans up the local entry, then always throws
     * DatabaseClearedAfterBackErrorException
     * (returns quietly when there are no params)
     */
    private suspend fun removeLocalEntry(params: EditWishListItemQuery?) {
        Timber.tag("EditWishListItem").d("removeLocalEntry - $params")

        // Returning here skips the throw at the end, so the caller's original error is what
        // onError rethrows.
        params ?: return

        when {
            params.wishListEntryId != 0L -> {
                favoritesLocalRepository.renameFavorite(params.wishListEntryId, params.wishListTitle)
            }
            else -> {
                // With no stored list for the sku nothing is renamed, but the exception below is
                // still thrown.
                favoritesLocalRepository.getFavoriteLists(params.sku).firstOrNull()?.also {
                    favoritesLocalRepository.renameFavorite(it.id, it.wishListTitle)
                }
            }
        }

        throw DatabaseClearedAfterBackErrorException("EditWishListItemUseCase: $params")
    }

}
