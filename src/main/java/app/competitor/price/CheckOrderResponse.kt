/*
 * Holds a Gson-mapped JSON reply with a description, card number and status, each of which may be
 * null.
 */
package app.competitor.price

import com.google.gson.annotations.SerializedName

data class CheckOrderResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("status")
    val status: String?
)
