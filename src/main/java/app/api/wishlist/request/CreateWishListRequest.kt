/*
 * Gson-serialized payload with the store, an optional userId and a required listTitle for creating
 * a list.
 */
package app.api.wishlist.request

import com.google.gson.annotations.SerializedName

data class CreateWishListRequest(
  @SerializedName("baseStore")
  private val baseStore: String,
  @SerializedName("userId")
  private val userId: Long?,
  @SerializedName("listTitle")
  private val listTitle: String
)
