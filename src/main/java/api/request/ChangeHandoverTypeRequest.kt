/*
 * Gson-serialized body pairing a nullable uuid with a required handover type string.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class ChangeHandoverTypeRequest(

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("handoverType")
    val handoverType: String

)
