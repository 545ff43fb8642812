/*
 * Gson-serialized payload that looks up a list by store and hash, both required.
 */
package app.api.wishlist.request

import com.google.gson.annotations.SerializedName

data class WishListByHashRequest(
  @SerializedName("baseStore")
  private val baseStore: String,
  @SerializedName("hash")
  private val hash: String
)
