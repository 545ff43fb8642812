/*
 * Gson model for one delivery option; any field missing from the JSON stays null.
 */
package app.product.response

import com.google.gson.annotations.SerializedName

data class ProductAvailabilityDelivery(
    @field:SerializedName("price") var price: String? = null,
    @field:SerializedName("label") var label: String? = null,
    @field:SerializedName("days") var days: String? = null,
)
