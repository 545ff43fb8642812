/*
 * Generic envelope putting a body of type T under requestBody, next to a requestHeader.
 */
package app.fapi.request

import com.google.gson.annotations.SerializedName

data class FapiRequest<T>(

    @SerializedName("requestBody")
    val body: T?,

    @SerializedName("requestHeader")
    var header: RequestHeader?

)
