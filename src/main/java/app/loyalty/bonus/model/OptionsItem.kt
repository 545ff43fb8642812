/*
 * Gson binds one description and value pair of nullable strings.
 */
package app.loyalty.bonus.model

import com.google.gson.annotations.SerializedName

data class OptionsItem(
    @SerializedName("description")
    val description: String?,
    @SerializedName("value")
    val value: String?
)
