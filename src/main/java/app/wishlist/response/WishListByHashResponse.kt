/*
 * Gson model of a list fetched by hash, reusing WishListEntryResponse's product entry type for its
 * rows.
 */
package app.wishlist.response

import com.google.gson.annotations.SerializedName

data class WishListByHashResponse(
    @SerializedName("userName") val userName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("data") val data: List<WishListEntryResponse.WishListProductDetailsEntry>?
)
