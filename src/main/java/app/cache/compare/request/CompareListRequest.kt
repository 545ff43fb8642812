/*
 * Request body whose three fields Gson serializes under JSON keys that match the Kotlin property
 * names.
 */
package app.cache.compare.request

import com.google.gson.annotations.SerializedName

data class CompareListRequest(
    @SerializedName("baseStore")
    val baseStore: String,
    @SerializedName("categoryId")
    val categoryId: Long,
    @SerializedName("productIds")
    val productIds: List<Long>
)
