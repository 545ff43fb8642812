/*
 * Gson-mapped body that carries a base store code, a product id and a timezone string.
 */
package app.cache.competitor

import com.google.gson.annotations.SerializedName

data class CompetitorPricesRequest(
    @SerializedName("baseStore")
    val baseStore: String,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("timezone")
    val timezone: String
)
