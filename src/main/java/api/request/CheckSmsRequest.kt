/*
 * Gson-serialized body sending a verification session id, a code and a phone number as required
 * values, plus an optional uuid.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class CheckSmsRequest(

    @SerializedName("verificationSessionId")
    val verificationSessionId: Int,

    @SerializedName("code")
    val code: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("uuid")
    val uuid: String?

)
