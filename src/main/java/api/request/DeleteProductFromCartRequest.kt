/*
 * Gson-serialized body with a required material number, plus a uuid and an Int qty that may both
 * be left null.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class DeleteProductFromCartRequest(

    @SerializedName("materialNumber")
    val materialNumber: String,

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("qty")
    val qty: Int?

)
