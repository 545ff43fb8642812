/*
 * Gson response that echoes a uuid with an integer code after enabling.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class EnablePromoResponse(
    @SerializedName("uuid")
    var uuid: String?,
    @SerializedName("code")
    var code: Int
)
