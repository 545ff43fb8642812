/*
 * Gson-serialized payload with the store, an optional userId and the required wishListId of the
 * target list.
 */
package app.api.wishlist.request

import com.google.gson.annotations.SerializedName

data class DeleteWishListRequest(
  @SerializedName("baseStore")
  private val baseStore: String,
  @SerializedName("userId")
  private val userId: Long?,
  @SerializedName("wishListId")
  private val wishListId: Long
)
