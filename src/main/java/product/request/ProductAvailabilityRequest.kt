/*
 * Request body asking for the availability of several product IDs in one base store.
 */
package product.request

import com.google.gson.annotations.SerializedName

data class ProductAvailabilityRequest(
    @field:SerializedName("baseStore") val baseStore: String,
    @field:SerializedName("productId") val productId: List<Long>
)
