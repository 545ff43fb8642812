/*
 * Gson-serialized payload carrying a required wishListId and listTitle, plus the store and an
 * optional userId.
 */
package app.api.wishlist.request

import com.google.gson.annotations.SerializedName

data class EditWishListRequest(
  @SerializedName("baseStore")
  private val baseStore: String,
  @SerializedName("userId")
  private val userId: Long?,
  @SerializedName("listTitle")
  private val listTitle: String,
  @SerializedName("wishListId")
  private val wishListId: Long
)
