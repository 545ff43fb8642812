/*
 * Request body for the daily product list, scoped by base store.
 */
package product.request

import com.google.gson.annotations.SerializedName

data class ProductDayRequest(
    @field:SerializedName("baseStore") val baseStore: String
)
