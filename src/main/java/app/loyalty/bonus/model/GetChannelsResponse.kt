/*
 * Gson maps a JSON object holding three boolean flags, callOk, emailOk and smsOk, into this
 * response.
 */
package app.loyalty.bonus.model

import com.google.gson.annotations.SerializedName

data class GetChannelsResponse(
    @SerializedName("callOk")
    val callOk: Boolean,
    @SerializedName("emailOk")
    val emailOk: Boolean,
    @SerializedName("smsOk")
    val smsOk: Boolean,
)
