/*
 * Fetches and changes a user's wish lists on the server through WishListService, and maps the
 * responses into the favorites models used elsewhere in the app. Each method builds one request
 * from its arguments and suspends on the service's Rx result with await, so a stream error
 * surfaces as an exception. It then reads the response body. A missing body becomes a
 * QueryException carrying the header's code and message, either of which may be null. The class
 * keeps no state beyond the service, so the methods need no particular call order.
 */
package ru.pelvelor.eldo.data.repository

import app.analytics.bridge.ServiceBase
import app.api.WishListService
import app.api.wishlist.request.AddWishListEntryRequest
import app.api.wishlist.request.AddWishListEntryRequest as WishListEntryGetRequest
import app.api.wishlist.request.AddWishListEntryRequest as WishListEntryDeleteRequest
import app.api.wishlist.request.AddWishListEntryRequest as WishListEditRequest
import app.api.wishlist.request.EditWishListItemRequest
import app.api.wishlist.request.CreateWishListRequest
import app.api.wishlist.request.CreateWishListRequest as WishListAddRequest
import app.api.wishlist.request.DeleteWishListEntryRequest
import app.api.wishlist.request.DeleteWishListRequest
import app.api.wishlist.request.DeleteWishListRequest as WishListDeleteRequest
import app.api.wishlist.request.EditWishListRequest
import app.api.wishlist.request.FavoritesRequest
import app.api.wishlist.request.FavoritesRequest as WishListGetRequest
import app.api.wishlist.request.WishListByHashRequest
import app.api.wishlist.request.WishListByHashRequest as WishListEntryHashRequest
import app.api.wishlist.request.WishListEntryRequest
import favorites.wishlist.model.AddWishListEntryQuery
import favorites.wishlist.model.AddWishListEntryResult
import favorites.wishlist.model.DeleteWishListEntryQuery
import favorites.wishlist.model.FavoritesModel
import favorites.wishlist.model.FavoritesModelItem
import favorites.wishlist.model.WishList
import favorites.wishlist.model.WishListByHash
import favorites.wishlist.model.WishListQuery
import app.network.api.WishListItemApi
import app.mapping.toEntityProduct
import kotlinx.coroutines.rx2.await
import ru.pelvelor.eldo.data.exceptions.QueryException
import ru.pelvelor.eldo.domain.model.favorites.EntityState

class FavoritesRemoteRepository(
    private val favoritesApi: WishListService
) : ServiceBase(), WishListItemApi {
    /**
     * Loads one page of a wish list's entries, bounded by the query's offset and limit. Each entry
     * is mapped to a product tagged with the query's wish list id and title.
     */
    override suspend fun retrieveWishList(query: WishListQuery): WishList {
        val response = favoritesApi.getWishListEntry(
            WishListEntryRequest(
                query.baseStore,
                query.userId,
                query.wishListId,
                query.offset,
                query.limit
            )
        ).await()
        // A missing body is the only failure case here. A null data list yields an empty WishList
        // rather than an error.
        val data = response.body ?: throw QueryException(response.header?.code, response.header?.message)

        return WishList(
            data.data.orEmpty().map { it.toEntityProduct(query.wishListId, query.wishListTitle) }
        )
    }

    override suspend fun retrieveWishListByHash(userName: String, title: String): WishListByHash {
        val response = favoritesApi.getHashEntry(WishListEntryHashRequest(userName, title)).await()
        // A null user name, title or data list is replaced by an empty value, so only a missing
        // body throws.
        val data = response.body ?: throw QueryException(response.header?.code, response.header?.message)

        return WishListByHash(
            data.userName.orEmpty(),
            data.title.orEmpty(),
            // a list opened by hash has no local wish list id or title
            data.data.orEmpty().map { it.toEntityProduct(0L, "") }
        )
    }

    override suspend fun addWishListEntry(query: AddWishListEntryQuery): AddWishListEntryResult {
        // Adds the product with the query's sku to the given wish list.
        val response = favoritesApi.addWishListEntry(
            WishListEditRequest(
                query.baseStore,
                query.userId,
                query.wishListId,
                query.sku
            )
        ).await()
        val data = response.body ?: throw QueryException(response.header?.code, response.header?.message)

        // Returns the server's ids for the list and the new entry. A null title becomes an empty
        // string.
        return AddWishListEntryResult(
            data.wishListId,
            data.title.orEmpty(),
            data.wishListEntryId
        )
    }

    override suspend fun createWishList(
        baseStore: String,
        userId: Long?,
        title: String
    ): Long {
        // Returns the id the server assigned to the new list. A null userId is passed through as
        // it is.
        val response = favoritesApi.addWishList(WishListAddRequest(baseStore, userId, title)).await()
        val data = response.body ?: throw QueryException(response.header?.code, response.header?.message)

        return data.listId
    }

    override suspend fun retrieveFavorites(
        baseStore: String,
        userId: Long?
    ): List<FavoritesModel> {
        val response = favoritesApi.getWishList(WishListGetRequest(baseStore, userId)).await()
        // Throws both when the body is missing and when the body has no wishLists. An empty
        // wishLists list gives an empty result.
        val data = response.body?.wishLists
            ?: throw QueryException(response.header?.code, response.header?.message)

        return data.map {
            // Each list keeps only the sku and entry id of its items and is marked
            // NOT_CHANGED_AFTER_SYNC. For example, a list with two items and a null share link
            // maps to a model with two items and an empty share link.
            FavoritesModel(
                it.hash.orEmpty(),
                it.items.orEmpty().map { item ->
                    FavoritesModelItem(item.sku, item.wishListEntryId)
                },
                it.productCount,
                it.title.orEmpty(),
                it.wishListId,
                it.shareLink.orEmpty(),
                EntityState.NOT_CHANGED_AFTER_SYNC
            )
        }
    }

    override suspend fun deleteWishListEntry(query: DeleteWishListEntryQuery) {
        val response = favoritesApi.deleteWishListEntry(
            DeleteWishListEntryRequest(
                query.baseStore,
                query.userId,
                query.wishListId,
                query.wishListEntryId
            )
        ).await()

        // The body's content is never read. Its presence alone counts as success; otherwise
        // QueryException is thrown.
        response.body ?: throw QueryException(response.header?.code, response.header?.message)
    }

    override suspend fun deleteWishList(baseStore: String, userId: Long?, wishListId: Long) {
        val response = favoritesApi.deleteWishList(
            WishListDeleteRequest(baseStore, userId, wishListId)
        ).await()

        // As with entry deletion, a missing body is the only failure checked.
        response.body ?: throw QueryException(response.header?.code, response.header?.message)
    }

    override suspend fun editWishListItem(
        baseStore: String,
        userId: Long?,
        wishListId: Long,
        oldWishListId: Long,
        newWishListId: Long?,
        wishListEntryId: Long
    ) {
        // The arguments are passed by position with wishListEntryId ahead of wishListId, an order
        // unlike this method's parameters. Reordering either side changes which value the server
        // receives.
        val response = favoritesApi.editWishListItem(
            EditWishListItemRequest(
                baseStore,
                userId,
                wishListEntryId,
                wishListId,
                oldWishListId,
                newWishListId
            )
        ).await()

        response.body ?: throw QueryException(response.header?.code, response.header?.message)
    }

    override suspend fun editWishList(
        baseStore: String,
        userId: Long?,
        wishListTitle: String,
        wishListId: Long?
    ) {
        // wishListId is forced non-null with !!, so a null id throws NullPointerException before
        // any request is sent.
        val response = favoritesApi.editWishList(
            EditWishListRequest(
                baseStore,
                userId,
                wishListTitle,
                wishListId!!
            )
        ).await()

        // A missing body throws QueryException with the header's code and message.
        response.body ?: throw QueryException(response.header?.code, response.header?.message)
    }
}
