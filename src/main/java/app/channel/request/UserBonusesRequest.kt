/*
 * Holds the same two nullable keys as the bonus account request.
 */
package app.channel.request

import com.google.gson.annotations.SerializedName

data class UserBonusesRequest(
    @SerializedName("cardNumber")
    val cardNumber:String?,
    @SerializedName("crmId")
    val crmId:String?
)
