/*
 * Gson-mapped body; baseStore and the Long productId are both nullable.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class GetUtilizationRequest(
    @SerializedName("baseStore") val baseStore: String?,
    @SerializedName("productId") val productId: Long?
)
