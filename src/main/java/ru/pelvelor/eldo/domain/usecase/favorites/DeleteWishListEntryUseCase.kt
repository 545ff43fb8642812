/*
 * Deletes a wishlist entry on the backend, then updates the local favorites store for that entry
 * with renameFavorite. run takes the entry id from the query when it is nonzero; when it is zero,
 * the first local favorite item for the query's sku supplies the wishlist id, title and entry id.
 * onError adjusts local state before the failure reaches the caller. Network errors pick a local
 * method by the item's entity state. Any other error except token expiry renames the entry locally
 * and becomes DatabaseClearedAfterBackErrorException.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import favorites.wishlist.model.DeleteWishListEntryQuery
import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.exceptions.auth.TokenExpiredException
import ru.pelvelor.eldo.domain.exceptions.favorites.DatabaseClearedAfterBackErrorException
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
import timber.log.Timber

/**
 * Use case to delete an item from a wishlist.
 */
class DeleteWishListEntryUseCase(
    private val favoritesRemoteRepository: WishListItemApi,
    private val favoritesLocalRepository: FavoritesApi,
) : BaseDeferredUseCase<Unit, DeleteWishListEntryQuery>() {

    override suspend fun onError(error: Throwable, params: DeleteWishListEntryQuery?) {
        when (error) {
            is NetworkException -> handleNetworkError(params)
            // Checked only after the NetworkException branch, so token expiry falls through to the
            // rethrow with no local change.
            !is TokenExpiredException -> removeLocalEntry(params)
        }

        // Reached for network errors, token expiry or null params; for non-null params,
        // removeLocalEntry throws its own exception before this line.
        throw error
    }

    private suspend fun handleNetworkError(params: DeleteWishListEntryQuery?) {
        params?.let {
            // For example, entry id 0 with a sku whose first local item has entry id 57 resolves
            // to 57. first() throws NoSuchElementException if no local item has that sku.
            val entryId = when (params.wishListEntryId == 0L) {
                true -> favoritesLocalRepository.getFavoriteItems(it.sku).first().also {
                    Timber.tag("DeleteWishListEntry").d("2 - ${it}")
                }.wishListEntryId
                false -> params.wishListEntryId.also {
                    Timber.tag("DeleteWishListEntry").d("1 - ${params.wishListEntryId}")
                }
            }

            val item = favoritesLocalRepository.getFavoriteItem(entryId)

            // A missing local item leaves the store unchanged, but the method still returns
            // normally.
            item?.let {
                // Items still in CREATED state go through renameFavorite. All others go through
                // updateEntryTitle.
                when (item.entityState == EntityState.CREATED) {
                    true -> {
                        Timber.tag("DeleteWishListEntry").d("3 - ${item}")
                        favoritesLocalRepository.renameFavorite(
                            entryId,
                            it.wishListTitle,
                        )
                    }
                    false -> {
                        Timber.tag("DeleteWishListEntry").d("4 - ${params.wishListEntryId}")
                        favoritesLocalRepository.updateEntryTitle(
                            entryId,
                            it.wishListTitle,
                        )
                    }
                }
            }
        }
    }

    private suspend fun removeLocalEntry(params: DeleteWishListEntryQuery?) {
        Timber.tag("DeleteWishListEntry").d("removeLocalEntry - ${params}")

        params?.let {
            // Resolves the id the same way as handleNetworkError, without its logging of the
            // looked-up item.
            val entryId = when (params.wishListEntryId == 0L) {
                true -> favoritesLocalRepository.getFavoriteItems(it.sku).first().wishListEntryId
                false -> params.wishListEntryId.also {
                    Timber.tag("DeleteWishListEntry").d("1 - ${params.wishListEntryId}")
                }
            }

            val item = favoritesLocalRepository.getFavoriteItem(entryId)

            item?.let {
                favoritesLocalRepository.renameFavorite(entryId, it.wishListTitle)
            }

            // Thrown whether or not a local item was found, so callers see this exception instead
            // of the original error.
            throw DatabaseClearedAfterBackErrorException("DeleteWishListEntryUseCase: $params")
        }
    }

    override suspend fun run(params: DeleteWishListEntryQuery?) {
        Timber.tag("DeleteWishListEntry").d("params - ${params}")

        when (params) {
            null -> throw IllegalArgumentException("Invalid params")

            else -> {
                // A nonzero id means the caller already knows the entry, so its query goes to the
                // backend unchanged.
                when (params.wishListEntryId != 0L) {
                    true -> {
                        favoritesRemoteRepository.deleteWishListEntry(params)
                        // Runs only if the remote delete returned without throwing, so local state
                        // is touched only after a backend success.
                        favoritesLocalRepository.renameFavorite(
                            params.wishListEntryId,
                            params.wishListTitle,
                        )
                    }
                    false -> {
                        // The rebuilt query keeps the caller's store, user and sku, but takes the
                        // wishlist id, title and entry id from the local item.
                        val entry = favoritesLocalRepository.getFavoriteItems(params.sku).first()
                        val query = DeleteWishListEntryQuery(
                            params.baseStore,
                            params.userId,
                            entry.wishListId,
                            entry.wishListTitle,
                            entry.wishListEntryId,
                            params.sku,
                        )

                        favoritesRemoteRepository.deleteWishListEntry(query)
                        favoritesLocalRepository.renameFavorite(
                            entry.wishListEntryId,
                            entry.wishListTitle,
                        )
                    }
                }
            }
        }.also {
            Timber.tag("DeleteWishListEntry").d("attempt to delete from back was successful")
        }
    }
}
