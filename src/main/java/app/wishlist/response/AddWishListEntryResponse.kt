/*
 * Gson model of the reply to adding an entry: the list, its title and the new entry's id.
 */
package app.wishlist.response

import com.google.gson.annotations.SerializedName

data class AddWishListEntryResponse(
    @SerializedName("wishListId") val wishListId: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("wishListEntryId") val wishListEntryId: Long
)
