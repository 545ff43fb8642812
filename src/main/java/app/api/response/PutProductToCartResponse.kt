/*
 * Carries the userId and uuid that Gson reads from an add-to-cart reply.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class PutProductToCartResponse(
    @SerializedName("userId") val userId : Long?,
    @SerializedName("uuid") val uuid : String?

)
