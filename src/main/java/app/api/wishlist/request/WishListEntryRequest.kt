/*
 * Gson-serialized payload for paging the entries of one wishListId; offset and limit are nullable,
 * as is userId.
 */
package app.api.wishlist.request

import com.google.gson.annotations.SerializedName

data class WishListEntryRequest(
  @SerializedName("baseStore")
  private val baseStore: String,
  @SerializedName("userId")
  private val userId: Long?,
  @SerializedName("wishListId")
  private val wishListId: Long,
  @SerializedName("offset")
  private val offset: Int?,
  @SerializedName("limit")
  private val limit: Int?
)
