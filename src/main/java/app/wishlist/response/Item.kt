/*
 * Gson model linking one product SKU to the wish-list entry holding it.
 */
package app.wishlist.response

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("sku") val sku: Long,
    @SerializedName("wishListEntryId") val wishListEntryId: Long
)
