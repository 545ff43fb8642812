/*
 * Gson binds one level entry: a nullable code, name and nested OptionsItem list, plus a required
 * isActive flag.
 */
package app.loyalty.bonus.model

import com.google.gson.annotations.SerializedName

data class LoyLevelsItem(
	@SerializedName("levelCode")
	val levelCode: String?,
	@SerializedName("name")
	val name: String?,
    @SerializedName("options")
    val options: List<OptionsItem>?,
	@SerializedName("isActive")
	val isActive: Boolean,
)
