/*
 * Gson-serialized header with required uid, os and v strings and a sid that defaults to null.
 */
package app.fapi.request

import com.google.gson.annotations.SerializedName

data class RequestHeader(

    @SerializedName("uid")
    val uid: String,

    @SerializedName("os")
    val os: String,

    @SerializedName("v")
    val v: String,

    @SerializedName("sid")
    val sid: String? = null

)
