/*
 * Gson binds a bonus history: a total, a nullable start date and a nullable list of
 * HistoryShortItem entries.
 */
package app.loyalty.bonus.model

import com.google.gson.annotations.SerializedName

data class UserBonusesHistoryResponse(
	@SerializedName("amountBonuses")
	val amountBonuses: Long,
	@SerializedName("dateStart")
	val dateStart: String?,
	@SerializedName("history")
	val history: List<HistoryShortItem>?,
)
