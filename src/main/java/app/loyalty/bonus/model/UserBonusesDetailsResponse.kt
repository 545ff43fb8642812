/*
 * Gson maps a detailed bonus breakdown: nullable active and inactive totals, each paired with a
 * nullable list of dated amounts. The nested classes give the list elements their shape.
 */
package app.loyalty.bonus.model

import com.google.gson.annotations.SerializedName

data class UserBonusesDetailsResponse(
    @SerializedName("amountActSum")
    val amountActSum: Long?,
    @SerializedName("amountEndBonuses")
    val amountEndBonuses: List<EndSumOperation>?,
    @SerializedName("amountNotActSum")
    val amountNotActSum: Long?,
    @SerializedName("notActSums")
    val notActSums: List<NotActSumOperation>?,
) {
    /**
     * One inactive amount with its nullable date, taken from the notActSums list.
     */
    data class NotActSumOperation(
        @SerializedName("notActSum")
        val notActSum: Long,
        @SerializedName("dateNotActSum")
        val dateNotActSum: String?,
    )

    /**
     * Same shape as AmountEndBonuses, but kept as its own type. Here amountEndBonuses is a list of
     * these, while UserBonusesResponse holds a single object under that key.
     */
    data class EndSumOperation(
        @SerializedName("endSum")
        val endSum: Long,
        @SerializedName("dateEndSum")
        val dateEndSum: String?,
    )
}
