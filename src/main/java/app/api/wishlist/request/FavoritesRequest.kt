/*
 * Gson-serialized payload holding only a store and an optional userId.
 */
package app.api.wishlist.request

import com.google.gson.annotations.SerializedName

data class FavoritesRequest(
  @SerializedName("baseStore")
  private val baseStore: String,

  @SerializedName("userId")
  private val userId: Long?
)
