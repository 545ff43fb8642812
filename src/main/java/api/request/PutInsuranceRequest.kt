/*
 * Gson-mapped insurance body keyed by materialNumber and serviceSku; only uuid may be null, years
 * is an Int and price a Double.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class PutInsuranceRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("materialNumber") val materialNumber: String,
    @SerializedName("years") val years: Int,
    @SerializedName("name") val name: String,
    @SerializedName("serviceSku") val serviceSku: String,
    @SerializedName("price") val price: Double
)
