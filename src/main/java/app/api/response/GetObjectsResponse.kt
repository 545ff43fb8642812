/*
 * Gson response that wraps a nullable list of ObjectResponse entries under "objects".
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class GetObjectsResponse(
    @SerializedName("objects")
    var objects: List<ObjectResponse>?
)
