/*
 * Gson model combining delivery, express delivery and pickup options; both delivery kinds share
 * one type, and productId stays 0 when the JSON omits it.
 */
package app.product.response

import com.google.gson.annotations.SerializedName

data class ProductAvailabilityResponse(
    @field:SerializedName("delivery") var delivery: ProductAvailabilityDelivery? = null,
    @field:SerializedName("expressDelivery") var expressDelivery: ProductAvailabilityDelivery? = null,
    @field:SerializedName("pickup") var pickup: ProductAvailabilityPickup? = null,
    @field:SerializedName("productId") var productId: Int = 0,
)
