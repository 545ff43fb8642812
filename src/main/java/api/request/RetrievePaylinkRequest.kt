/*
 * Gson-mapped body carrying only an order number as a Long.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class RetrievePaylinkRequest(
    @SerializedName("orderNumber") val orderNumber: Long
)
