/*
 * Gson-mapped region holding an optional list of City2 entries; every text field is nullable, and
 * regionId is a Long while City2.cityId is an Int.
 */
package shop.response

import com.google.gson.annotations.SerializedName

data class RegionResponse(
    @SerializedName("highlight") val highlight: Boolean,
    @SerializedName("cities") val cities: List<City2>?,
    @SerializedName("regionId") val regionId: Long,
    @SerializedName("regionName") val regionName: String?,
    @SerializedName("timeZone") val timeZone: String?
)
