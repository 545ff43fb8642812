/*
 * Gson-serialized body naming a material number and a service SKU together with an optional uuid.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class DeleteInsuranceRequest(

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("materialNumber")
    val materialNumber: String,

    @SerializedName("serviceSku")
    val serviceSku: String

)
