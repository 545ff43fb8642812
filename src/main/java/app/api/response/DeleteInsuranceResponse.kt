/*
 * Gson response that returns a nullable user id and uuid after an insurance deletion.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class DeleteInsuranceResponse(
    @SerializedName("userId")
    var userId: Long?,
    @SerializedName("uuid")
    var uuid: String?
)
