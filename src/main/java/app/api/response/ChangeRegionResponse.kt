/*
 * Gson response that returns a nullable user id and uuid after a region change.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class ChangeRegionResponse(
    @SerializedName("userId")
    var userId: Long?,
    @SerializedName("uuid")
    var uuid: String?
)
