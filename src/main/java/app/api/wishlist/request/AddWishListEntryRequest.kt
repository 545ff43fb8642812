/*
 * Gson serializes these fields by their annotated names; userId and wishListId may be null, while
 * baseStore and sku never are.
 */
package app.api.wishlist.request

import com.google.gson.annotations.SerializedName

data class AddWishListEntryRequest(
  @SerializedName("baseStore")
  private val baseStore: String,
  @SerializedName("userId")
  private val userId: Long?,
  @SerializedName("wishListId")
  private val wishListId: Long?,
  @SerializedName("sku")
  private val sku: Long
)
