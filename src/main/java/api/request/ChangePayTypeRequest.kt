/*
 * Gson-serialized body pairing a nullable uuid with a required pay type string.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class ChangePayTypeRequest(

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("payType")
    val payType: String

)
