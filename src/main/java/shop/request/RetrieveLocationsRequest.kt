/*
 * Request body that Gson serializes to JSON with the keys factoryCode and query, both non-null
 * strings.
 */
package shop.request

import com.google.gson.annotations.SerializedName

data class RetrieveLocationsRequest(
    @SerializedName("factoryCode") private val factoryCode: String,
    @SerializedName("query") private val query: String
)
