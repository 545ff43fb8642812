/*
 * Gson fills one history entry: a Long sumOper plus a nullable date and description.
 */
package app.loyalty.bonus.model

import com.google.gson.annotations.SerializedName

data class HistoryShortItem(
	@SerializedName("sumOper")
	val sumOper: Long,
	@SerializedName("dateOper")
	val dateOper: String?,
	@SerializedName("description")
	val description: String?,
)
