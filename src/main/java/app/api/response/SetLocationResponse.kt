/*
 * Gson response that holds a single nullable kladrId string.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class SetLocationResponse(
    @SerializedName("kladrId")
    var kladrId: String?
)
