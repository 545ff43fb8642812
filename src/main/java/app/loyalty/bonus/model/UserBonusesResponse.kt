/*
 * Gson maps the main loyalty summary. It nests NextLevelGo, AmountEndBonuses and lists of
 * LoyLevelsItem and HistoryShortItem, so each nested type must match its JSON object for parsing
 * to succeed.
 */
package app.loyalty.bonus.model

import com.google.gson.annotations.SerializedName

/**
 * Non-null numeric fields such as sumCommon, sumSpend, sumNeedSpend and daysNextLevel are JVM
 * primitives. Gson leaves them at zero when a key is missing, while absent object fields come back
 * as null.
 */
data class UserBonusesResponse(
    @SerializedName("dateEndLvl")
    val dateEndLvl: String?,
    @SerializedName("dateStartLvl")
    val dateStartLvl: String?,
    @SerializedName("sumCommon")
    val sumCommon: Long,
    @SerializedName("loyLevel")
    val loyLevel: String?,
    @SerializedName("nextLevelGo")
    val nextLevelGo: NextLevelGo?,
    @SerializedName("amountActSum")
    val amountActSum: Long?,
    @SerializedName("amountEndBonuses")
    val amountEndBonuses: AmountEndBonuses?,
    @SerializedName("loyLevels")
    val loyLevels: List<LoyLevelsItem>?,
    @SerializedName("amountNotActSum")
    val amountNotActSum: Long?,
    @SerializedName("sumNeedSpend")
    val sumNeedSpend: Long,
    @SerializedName("sumSpend")
    val sumSpend: Long,
    @SerializedName("historyShort")
    val historyShort: List<HistoryShortItem>?,
    @SerializedName("daysNextLevel")
    val daysNextLevel: Int,
    @SerializedName("cardNumber")
    val cardNumber: String?,
)
