package app.network.api;

import favorites.wishlist.model.AddWishListEntryQuery;
import favorites.wishlist.model.AddWishListEntryResult;
import favorites.wishlist.model.DeleteWishListEntryQuery;
import favorites.wishlist.model.FavoritesModel;
import favorites.wishlist.model.WishList;
import favorites.wishlist.model.WishListByHash;
import favorites.wishlist.model.WishListQuery;

interface WishListItemApi {
    suspend fun addWishListEntry(query: AddWishListEntryQuery): AddWishListEntryResult

    /**
     * userId is a boxed Long and may be null, while baseStore is a String.
     */
    suspend fun retrieveFavorites(baseStore: String, userId: Long?): List<FavoritesModel>

    suspend fun retrieveWishListByHash(userName: String, title: String): WishListByHash

    /**
     * wishListId is a primitive long while userId is boxed, so only userId can be null.
     */
    suspend fun deleteWishList(baseStore: String, userId: Long?, wishListId: Long)

    suspend fun editWishList(baseStore: String, userId: Long?, wishListTitle: String, wishListId: Long?)

    suspend fun retrieveWishList(query: WishListQuery): WishList

    /**
     * userId is boxed and may be null, and the result arrives as a boxed Long.
     */
    suspend fun createWishList(baseStore: String, userId: Long?, title: String): Long

    /**
     * This mixes primitive longs with a boxed userId and newWishListId; only the boxed values can be null.
     */
    suspend fun editWishListItem(baseStore: String, userId: Long?, wishListId: Long, oldWishListId: Long, newWishListId: Long?, wishListEntryId: Long)

    suspend fun deleteWishListEntry(query: DeleteWishListEntryQuery)
}

