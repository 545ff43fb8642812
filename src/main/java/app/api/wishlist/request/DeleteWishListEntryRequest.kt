/*
 * Gson-serialized payload naming the store, optional user and wish list ids, and the required
 * wishListEntryId to delete.
 */
package app.api.wishlist.request

import com.google.gson.annotations.SerializedName

data class DeleteWishListEntryRequest(
  @SerializedName("baseStore")
  private val baseStore: String,
  @SerializedName("userId")
  private val userId: Long?,
  @SerializedName("wishListId")
  private val wishListId: Long?,
  @SerializedName("wishListEntryId")
  private val wishListEntryId: Long
)
