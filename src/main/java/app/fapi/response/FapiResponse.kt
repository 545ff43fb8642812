/*
 * Generic envelope read from responseHeader and responseBody; both are nullable, so Gson leaves
 * either null when it is absent.
 */
package app.fapi.response

import com.google.gson.annotations.SerializedName

data class FapiResponse<T>(

    @SerializedName("responseHeader")
    var header: HeaderBody?,

    @SerializedName("responseBody")
    var body: T?

)
