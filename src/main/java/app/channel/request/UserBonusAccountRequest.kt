/*
 * Request body naming a user by card number and CRM id, both nullable.
 */
package app.channel.request

import com.google.gson.annotations.SerializedName

data class UserBonusAccountRequest(
    @SerializedName("cardNumber")
    val cardNumber:String?,
    @SerializedName("crmId")
    val crmId:String?
    )
