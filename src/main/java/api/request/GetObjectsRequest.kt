/*
 * Gson-mapped body with a uuid and a checkout flag, both nullable.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class GetObjectsRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("checkout") val checkout: Boolean?
)
