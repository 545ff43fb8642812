/*
 * Gson-mapped body whose single field, uuid, may be null.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class RetrieveMaterialListRequest(
    @SerializedName("uuid") val uuid: String?
)
