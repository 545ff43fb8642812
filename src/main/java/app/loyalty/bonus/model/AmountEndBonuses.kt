/*
 * Gson binds a JSON object's endSum and its nullable dateEndSum into this class.
 */
package app.loyalty.bonus.model

import com.google.gson.annotations.SerializedName

data class AmountEndBonuses(
	@SerializedName("endSum")
	val endSum: Long,
	@SerializedName("dateEndSum")
	val dateEndSum: String?,
)
