/*
 * Gson model holding only the id of a newly created list.
 */
package app.wishlist.response

import com.google.gson.annotations.SerializedName

data class CreateWishListResponse(
    @SerializedName("listId") val listId: Long
)
