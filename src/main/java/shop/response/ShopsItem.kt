/*
 * Gson-mapped shop record that appears in RetrieveShopsResponse.shops. Text fields are nullable.
 * shopId and both coordinates are primitives, so they read as 0 when absent. storeModeDetail holds
 * a list of StoreModeDetailItem next to the single storeModeShort string.
 */
package shop.response

import com.google.gson.annotations.SerializedName

data class ShopsItem(
    @SerializedName("shopId") val shopId: Long,
    @SerializedName("shopCode") val shopCode: String?,
    @SerializedName("shopName") val shopName: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("store") val store: String?,
    @SerializedName("metroStation") val metroStation: String?,
    @SerializedName("metroStationImg") val metroStationImg: String?,
    @SerializedName("storeModeShort") val storeModeShort: String?,
    @SerializedName("storeModeDetail") val storeModeDetail: List<StoreModeDetailItem>?,
    @SerializedName("coordinatesLatitude") val coordinatesLatitude: Double,
    @SerializedName("coordinatesLongitude") val coordinatesLongitude: Double
)
