/*
 * Gson model of a wish list's product details: a data array of entries, each with entry id,
 * product identity, category, prices, flags and an optional image.
 */
package app.wishlist.response

import com.google.gson.annotations.SerializedName

data class WishListEntryResponse(
    @SerializedName("data") val data: List<WishListProductDetailsEntry>?
) {
    /**
     * Shared with WishListByHashResponse, so changing a field here changes how both replies are
     * parsed.
     */
    data class WishListProductDetailsEntry(
        @SerializedName("wishListEntryId") val wishListEntryId: Long,
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String?,
        @SerializedName("code") val code: String?,
        @SerializedName("productId") val productId: Long,
        @SerializedName("categoryId") val categoryId: Long?,
        @SerializedName("categoryName") val categoryName: String?,
        @SerializedName("price") val price: Int?,
        @SerializedName("oldPrice") val oldPrice: Int?,
        @SerializedName("rating") val rating: Int?,
        @SerializedName("numOfComment") val numOfComment: Int?,
        @SerializedName("type") val type: String?,
        @SerializedName("available") val available: Boolean,
        @SerializedName("pickupLocal") val pickupLocal: Boolean?,
        @SerializedName("pickupRemote") val pickupRemote: Boolean?,
        @SerializedName("deliveryAvailable") val deliveryAvailable: Boolean?,
        @SerializedName("onOrderAvailable") val onOrderAvailable: Boolean?,
        @SerializedName("shopSample") val shopSample: Boolean?,
        @SerializedName("regionSample") val regionSample: Boolean?,
        @SerializedName("isNew") val isNew: Boolean?,
        @SerializedName("hidePrice") val hidePrice: Boolean?,
        @SerializedName("hideBuy") val hideBuy: Boolean?,
        @SerializedName("image") val image: Image?
    ) {
        /**
         * Nested image reference, and its name and url may each be null.
         */
        data class Image(
            @SerializedName("name") val name: String?,
            @SerializedName("url") val url: String?
        )
    }
}
