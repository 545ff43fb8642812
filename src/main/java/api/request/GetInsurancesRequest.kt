/*
 * Gson-mapped body pairing a required product id with a Double price.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class GetInsurancesRequest(
    @SerializedName("productId") val productId: String,
    @SerializedName("price") val price: Double
)
