/*
 * Gson-serialized body whose single field is a nullable uuid.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class SubmitCartRequest(

    @SerializedName("uuid")
    val uuid: String?

)
