/*
 * Gson binds the nameNextLevel, nextLevel and type strings, each nullable, from one nested JSON
 * object.
 */
package app.loyalty.bonus.model

import com.google.gson.annotations.SerializedName

data class NextLevelGo(
	@SerializedName("nameNextLevel")
	val nameNextLevel: String?,
	@SerializedName("nextLevel")
	val nextLevel: String?,
	@SerializedName("type")
	val type: String?,
)
