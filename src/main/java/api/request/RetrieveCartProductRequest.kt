/*
 * Gson-mapped body; uuid may be null, but the calculate flag is required.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class RetrieveCartProductRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("calculate") val calculate: Boolean
)
