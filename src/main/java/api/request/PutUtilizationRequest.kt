/*
 * Gson-mapped body tying a position id to a category id and a description; only uuid is nullable.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class PutUtilizationRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("positionId") val positionId: Int,
    @SerializedName("categoryId") val categoryId: Long,
    @SerializedName("description") val description: String
)
