/*
 * Gson-mapped city entry nested in RegionResponse.cities; when its key is absent, the primitive
 * highlight reads as false and cityId as 0.
 */
package shop.response

import com.google.gson.annotations.SerializedName

data class City2(
    @SerializedName("highlight") val highlight: Boolean,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("cityId") val cityId: Int,
    @SerializedName("objectId") val objectId: String?
)
