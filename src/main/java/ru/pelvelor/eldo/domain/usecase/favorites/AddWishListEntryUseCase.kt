package ru.pelvelor.eldo.domain.usecase.favorites

import app.network.api.FavoritesApi
import app.network.api.WishListItemApi
import favorites.wishlist.model.AddWishListEntryInfo
import favorites.wishlist.model.AddWishListEntryQuery
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
import timber.log.Timber

/**
 * Sends the entry to the server first and then mirrors the server's answer locally. If the network
 * fails, the entry is stored locally as CREATED instead.
 */
class AddWishListEntryUseCase(
        private val favoritesRemoteRepository: WishListItemApi,
        private val favoritesLocalRepository: FavoritesApi
) : BaseDeferredUseCase<Unit, AddWishListEntryInfo>() {
    override suspend fun run(params: AddWishListEntryInfo?) {
        params ?: throw IllegalArgumentException("Invalid params")

        val stock = favoritesRemoteRepository.addWishListEntry(
                AddWishListEntryQuery(
                        params.baseStore,
                        params.userId,
                        params.wishListId,
                        params.wishListTitle,
                        params.sku
                )
        )

        // The title comes from the server response rather than from params, so the local entry
        // matches the remote one.
        val info = AddWishListEntryInfo(
                params.baseStore,
                params.userId,
                params.wishListId,
                stock.title,
                params.sku,
                params.name,
                params.price,
                params.oldPrice,
                params.rating,
                params.numOfComment,
                params.imageUrl
        )

        // The ids come from the server, and NOT_CHANGED_AFTER_SYNC marks the local entry as
        // matching the remote one.
        favoritesLocalRepository.updateFavoriteList(
                info,
                stock.wishListId,
                stock.wishListEntryId,
                EntityState.NOT_CHANGED_AFTER_SYNC
        )

        // Stored after the entry: the server's list already counts it, and an entry stored into a
        // list that is already there is counted once more.
        // Without a known wish list, store the default remote one locally if it is not stored yet
        if (params.wishListId == null) {
            // The remote lists are fetched only when getDefaultWishListId returns null. If no list has
            // the default title, nothing is saved.
            favoritesLocalRepository.getDefaultWishListId() ?: with(params) {
                favoritesRemoteRepository
                        .retrieveFavorites(baseStore, userId)
                        .firstOrNull { it.title == "Моё избранное" }
                        ?.let {
                            favoritesLocalRepository.saveFavorites(it)
                        }
            }
        }

        Timber.tag("AddWishListEntry").d("attempt to add to back was successful")
    }

    /**
     * The local fallback is written only for NetworkException. After that, the original error is
     * rethrown.
     */
    override suspend fun onError(error: Throwable, params: AddWishListEntryInfo?): Nothing {
        if (error is NetworkException) handleNetworkError(params)

        throw error
    }

    private suspend fun handleNetworkError(params: AddWishListEntryInfo?) {
        params ?: return

        val wishListEntryId = favoritesLocalRepository.generateLocalWishListEntryId()
        // Wish list id from params, else the stored one, else load it and read it again
        val wishListId = params.wishListId ?: favoritesLocalRepository.getDefaultWishListId() ?: with(params) {
            favoritesLocalRepository.createDefaultWishList(baseStore)
            favoritesLocalRepository.getDefaultWishListId()!!
        }

        // CREATED marks the entry as added only locally, unlike NOT_CHANGED_AFTER_SYNC on the
        // successful path.
        favoritesLocalRepository.updateFavoriteList(
                params,
                wishListId,
                wishListEntryId,
                EntityState.CREATED
        )
    }
}
