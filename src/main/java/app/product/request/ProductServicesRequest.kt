/*
 * Request body listing product ids for one base store, with an optional result limit.
 */
package app.product.request

import com.google.gson.annotations.SerializedName

data class ProductServicesRequest(
    @SerializedName("baseStore")
    val baseStore: String,
    @SerializedName("productIds")
    val productIds: List<Long>,
    @SerializedName("limit")
    val limit: Int?,
)
