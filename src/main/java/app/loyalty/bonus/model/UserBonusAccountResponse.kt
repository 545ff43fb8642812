/*
 * Gson binds two nullable Int fields, amountActSum and countActiveOrders, from a JSON response.
 */
package app.loyalty.bonus.model

import com.google.gson.annotations.SerializedName

data class UserBonusAccountResponse(
    @SerializedName("amountActSum")
    val amountActSum: Int?,
    @SerializedName("countActiveOrders")
    val countActiveOrders: Int?,
)
