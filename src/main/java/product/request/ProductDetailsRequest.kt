/*
 * Request body for product details; under Gson's default settings, a null productId or code is
 * left out of the JSON.
 */
package product.request

import com.google.gson.annotations.SerializedName

data class ProductDetailsRequest(
    @field:SerializedName("baseStore") val baseStore: String,
    @field:SerializedName("timezone") val timezone: String,
    @field:SerializedName("productId") val productId: Long?,
    @field:SerializedName("code") val code: String?
)
