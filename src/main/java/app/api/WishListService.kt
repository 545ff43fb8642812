/*
 * Declares the wish-list endpoints under v1/favorites as a Retrofit interface. Whole lists are
 * fetched, created, edited and deleted, and entries inside a list are added, removed, fetched,
 * moved or looked up by hash. Every method is a POST with a JSON body that returns an RxJava
 * Single of the FapiResponse envelope. Edit, delete, entry-delete and entry-move return Unit, so
 * callers learn the outcome only from the envelope, while create and entry-add return response
 * objects.
 */
package app.api

import app.fapi.response.FapiResponse
import app.api.wishlist.request.AddWishListEntryRequest
import app.api.wishlist.request.AddWishListEntryRequest as WishListGetRequest
import app.api.wishlist.request.AddWishListEntryRequest as WishListEntryHashRequest
import app.api.wishlist.request.AddWishListEntryRequest as WishListEntryGetRequest
import app.api.wishlist.request.AddWishListEntryRequest as WishListEntryDeleteRequest
import app.api.wishlist.request.AddWishListEntryRequest as WishListEditRequest
import app.api.wishlist.request.AddWishListEntryRequest as WishListDeleteRequest
import app.api.wishlist.request.AddWishListEntryRequest as WishListAddRequest
import app.api.wishlist.request.EditWishListItemRequest
import app.api.wishlist.request.CreateWishListRequest
import app.api.wishlist.request.DeleteWishListRequest
import app.api.wishlist.request.EditWishListRequest
import app.api.wishlist.request.DeleteWishListEntryRequest
import app.api.wishlist.request.WishListEntryRequest
import app.api.wishlist.request.WishListByHashRequest
import app.api.wishlist.request.FavoritesRequest
import app.wishlist.response.AddWishListEntryResponse
import app.wishlist.response.CreateWishListResponse
import app.wishlist.response.FavoritesResponse
import app.wishlist.response.WishListByHashResponse
import app.wishlist.response.WishListEntryResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface WishListService {
    @POST("v1/favorites/wish-list-get")
    fun getWishList(
        @Body request: FavoritesRequest,
    ): Single<FapiResponse<FavoritesResponse>>

    @POST("v1/favorites/wish-list-edit")
    fun editWishList(
        @Body request: EditWishListRequest,
    ): Single<FapiResponse<Unit>>

    @POST("v1/favorites/wish-list-add")
    fun addWishList(
        @Body request: CreateWishListRequest,
    ): Single<FapiResponse<CreateWishListResponse>>

    @POST("v1/favorites/wish-list-delete")
    fun deleteWishList(
        @Body request: DeleteWishListRequest,
    ): Single<FapiResponse<Unit>>

    /**
     * WishListAddRequest is an import alias of AddWishListEntryRequest, so this body has exactly
     * that type's fields, and changing AddWishListEntryRequest changes this call.
     */
    @POST("v1/favorites/wish-list/entry-add")
    fun addWishListEntry(
        @Body request: WishListAddRequest,
    ): Single<FapiResponse<AddWishListEntryResponse>>

    @POST("v1/favorites/wish-list/entry-delete")
    fun deleteWishListEntry(
        @Body request: DeleteWishListEntryRequest,
    ): Single<FapiResponse<Unit>>

    @POST("v1/favorites/wish-list/entry-get")
    fun getWishListEntry(
        @Body request: WishListEntryRequest,
    ): Single<FapiResponse<WishListEntryResponse>>

    /**
     * Despite its name as an item edit, this method posts to the entry-move path with an
     * EditWishListItemRequest body.
     */
    @POST("v1/favorites/wish-list/entry-move")
    fun editWishListItem(
        @Body editWishListItemRequest: EditWishListItemRequest,
    ): Single<FapiResponse<Unit>>

    /**
     * This looks an entry up by hash rather than by list, taking a WishListByHashRequest and
     * returning a WishListByHashResponse.
     */
    @POST("v1/favorites/wish-list/hash-entry-get")
    fun getHashEntry(
        @Body request: WishListByHashRequest,
    ): Single<FapiResponse<WishListByHashResponse>>
}
