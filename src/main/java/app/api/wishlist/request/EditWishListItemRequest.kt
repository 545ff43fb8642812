/*
 * Gson-serialized payload that identifies an entry by wishListEntryId and sku; wishListId is
 * nullable and newWishListId is required, and userId may also be null.
 */
package app.api.wishlist.request

import com.google.gson.annotations.SerializedName

data class EditWishListItemRequest(
  @SerializedName("baseStore")
  private val baseStore: String,
  @SerializedName("userId")
  private val userId: Long?,
  @SerializedName("newWishListId")
  private val newWishListId: Long,
  @SerializedName("sku")
  private val sku: Long,
  @SerializedName("wishListEntryId")
  private val wishListEntryId: Long,
  @SerializedName("wishListId")
  private val wishListId: Long?
)
