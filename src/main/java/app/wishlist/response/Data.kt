/*
 * Gson model of one wish list: its entries as SKU and entry-id pairs, count, title, hash and share
 * link.
 */
package app.wishlist.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("hash") val hash: String?,
    @SerializedName("items") val items: List<Item>?,
    @SerializedName("productCount") val productCount: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("wishListId") val wishListId: Long,
    @SerializedName("shareLink") val shareLink: String?
)
