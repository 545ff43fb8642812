/*
 * Gson-mapped body; uuid is required, while merge defaults to null.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class MergeRequest(
    @SerializedName("merge") val merge: String? = null,
    @SerializedName("uuid") val uuid: String
)
