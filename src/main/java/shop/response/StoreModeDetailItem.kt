/*
 * Gson-mapped entry of ShopsItem.storeModeDetail; timeStart and timeEnd stay unparsed nullable
 * strings, and dayWeekNumber is a non-null Int.
 */
package shop.response

import com.google.gson.annotations.SerializedName

data class StoreModeDetailItem(
    @SerializedName("timeEnd") val timeEnd: String?,
    @SerializedName("timeStart") val timeStart: String?,
    @SerializedName("dayWeekNumber") val dayWeekNumber: Int
)
