/*
 * Gson model for a pickup option; fields absent from the JSON stay null.
 */
package app.product.response

import com.google.gson.annotations.SerializedName

data class ProductAvailabilityPickup(
    @field:SerializedName("label") var label: String? = null,
    @field:SerializedName("days") var days: String? = null,
)
