/*
 * Groups one product's services with a totalCount; the list may be null, not only empty.
 */
package app.product.response2

import com.google.gson.annotations.SerializedName

data class ProductServicesResponse(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("productId")
    val productId: Long,
    @SerializedName("services")
    val services: List<ProductServiceResponse>?
)
