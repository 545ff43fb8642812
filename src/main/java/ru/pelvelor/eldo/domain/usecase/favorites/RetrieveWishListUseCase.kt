/*
 * Refreshes the locally cached wish lists from the backend. run turns each local wish list whose
 * cachedEntityState is not CREATED into a WishListQuery for the given store and user.
 * retrieveWishList then fetches each list remotely and gathers the matching local entries. It
 * passes the ids of entries still in NOT_CHANGED_AFTER_SYNC, together with the backend results, to
 * updateFavoritesByState.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import favorites.wishlist.model.WishList.WishListEntryDetails
import favorites.wishlist.model.WishListQuery
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
import timber.log.Timber

class RetrieveWishListUseCase constructor(
    private val favoritesRemoteRepository: WishListItemApi,
    private val favoritesLocalRepository: FavoritesApi
) : BaseDeferredUseCase<Unit, RetrieveWishListUseCase.Params>() {

    suspend fun retrieveWishList(retrieveWishList: List<WishListQuery>) {
        Timber.tag("RetrieveFavsUseCase").d("retrieveWishList - $retrieveWishList")
        // Remote lists are fetched one after another, in query order, before any local read, so a
        // failing remote call throws before the local store is touched.
        val newWishListsFromBackend = retrieveWishList.map { backendWishListQuery ->
            favoritesRemoteRepository.retrieveWishList(backendWishListQuery)
        }
        Timber.tag("RetrieveFavsUseCase").d("retrieveWishList backendWishList - $newWishListsFromBackend")
        val currentDbEntries = mutableListOf<WishListEntryDetails>()
        retrieveWishList.map { dbQuery ->
            currentDbEntries.addAll(
            // nothing stored under the id: look the entries up by title instead
            favoritesLocalRepository.getFavoriteList(dbQuery.wishListId).ifEmpty {
                favoritesLocalRepository.getEntriesByWishListTitle(dbQuery.wishListTitle)
            })
        }
        Timber.tag("RetrieveFavsUseCase").d("retrieveWishList currentDbEntries - $currentDbEntries")
        // Only entries unchanged since the last sync are passed on, so entries in any other state
        // are left out of the id list.
        val syncedDbEntries = currentDbEntries.filter { details ->
            details.entityState == EntityState.NOT_CHANGED_AFTER_SYNC
        }
        Timber.tag("RetrieveFavsUseCase").d("retrieveWishList synced - $syncedDbEntries")
        // With an empty query list both arguments are empty lists, and the call is still made.
        favoritesLocalRepository.updateFavoritesByState(
            syncedDbEntries.map { details ->
                details.wishListEntryId
            },
            newWishListsFromBackend
        )
    }

    override suspend fun run(params: Params?) {
        // A null params fails here, before any repository call.
        if (params == null) {
            throw IllegalArgumentException("Invalid params")
        }

        retrieveWishList(
            favoritesLocalRepository.getWishLists()
                .filter { localFav -> localFav.cachedEntityState != EntityState.CREATED }
                .map { localFav ->
                    WishListQuery(
                        params.baseStore,
                        params.userId,
                        localFav.wishListId,
                        localFav.title,
                        null,
                        null
                    )
                }
        )
    }

    data class Params(
        val baseStore: String,
        val userId: Long?
    )
}
