/*
 * Gson response that lists the intervals for one date string; both the date and the list may be
 * null.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class CheckIntervalsResponse(
    @SerializedName("date")
    var date: String?,
    @SerializedName("intervals")
    var intervals: List<Interval>?
) {
    /**
     * Each interval holds an integer id, price and delivery id, with its time kept as a string.
     */
    data class Interval(
        @SerializedName("id")
        var id: Int,
        @SerializedName("intervalTime")
        var intervalTime: String?,
        @SerializedName("price")
        var price: Int,
        @SerializedName("deliveryId")
        var deliveryId: Int
    )
}
