/*
 * Gson response that returns a nullable user id and uuid after a pay-type change.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class ChangePayTypeResponse(
    @SerializedName("userId")
    var userId: Long?,
    @SerializedName("uuid")
    var uuid: String?
)
