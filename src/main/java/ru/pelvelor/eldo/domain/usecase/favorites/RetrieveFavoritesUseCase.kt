/*
 * Pulls wish lists from the backend and hands them to local storage together with the ids of local
 * lists that are safe to overwrite. run only validates params and delegates to retrieveFavorites.
 * That method fetches remotely first, then reads the local lists, filters them by cached state and
 * makes one setFavoritesState call.
 */
package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
import timber.log.Timber

class RetrieveFavoritesUseCase(
    private val favoritesRemoteRepository: WishListItemApi,
    private val favoritesLocalRepository: FavoritesApi
) : BaseDeferredUseCase<Unit, RetrieveFavoritesUseCase.Params>() {

    private suspend fun retrieveFavorites(baseStore: String, userId: Long?) {
        Timber.tag("RetrieveFavsUseCase").d("retrieveFavorites - $baseStore")

        val backendWishLists = favoritesRemoteRepository.retrieveFavorites(
            baseStore,
            userId
        )
        Timber.tag("RetrieveFavsUseCase").d("retrieveFavorites backendWishLists - $backendWishLists")
        val currentDbWishLists = favoritesLocalRepository.getWishLists()
        Timber.tag("RetrieveFavsUseCase").d("retrieveFavorites currentDbWishLists - $currentDbWishLists")
        // Only local entries left untouched since the last sync may be replaced by backend data
        val synced = currentDbWishLists.filter { it.cachedEntityState == EntityState.NOT_CHANGED_AFTER_SYNC }
        Timber.tag("RetrieveFavsUseCase").d("retrieveFavorites synced - $synced")
        // For example, if local list 1 is NOT_CHANGED_AFTER_SYNC and list 2 has any other state,
        // only id 1 is passed alongside the full backend result.
        favoritesLocalRepository.setFavoritesState(synced.map { it.wishListId }, backendWishLists)
    }

    override suspend fun run(params: Params?) {
        // A null params throws IllegalArgumentException with "Invalid params" before any remote or
        // local call.
        requireNotNull(params) { "Invalid params" }

        retrieveFavorites(
            baseStore = params.baseStore,
            userId = params.userId
        )
    }

    /**
     * userId is nullable and goes unchanged to the remote retrieveFavorites call.
     */
    data class Params(
        val baseStore: String,
        val userId: Long?
    )
}
