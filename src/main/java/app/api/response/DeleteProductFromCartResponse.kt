/*
 * Gson response that returns a nullable user id and uuid after a product deletion.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class DeleteProductFromCartResponse(
    @SerializedName("userId")
    var userId: Long?,
    @SerializedName("uuid")
    var uuid: String?
)
