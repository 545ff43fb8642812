/*
 * Gson-mapped response header holding a code, message, error, traceId and two untyped lists; every
 * field is nullable and mutable.
 */
package app.fapi.response

import com.google.gson.annotations.SerializedName

data class HeaderBody(

    @SerializedName("code")
    var code: Int?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("error")
    var error: String?,

    @SerializedName("traceId")
    var traceId: String?,

    @SerializedName("detailedMessages")
    var detailedMessages: List<Any>?,

    @SerializedName("headerErrors")
    var headerErrors: List<Any>?

)
