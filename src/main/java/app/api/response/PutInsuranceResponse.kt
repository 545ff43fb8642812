/*
 * Carries the userId and uuid that Gson reads from an insurance reply.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class PutInsuranceResponse(
    @SerializedName("userId") val userId : Long?,
    @SerializedName("uuid") val uuid : String?

)
