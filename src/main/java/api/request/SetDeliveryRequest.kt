/*
 * Gson request body that pairs a stock object with a handover object and an integer available
 * date.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class SetDeliveryRequest(
    @SerializedName("stockObject")
    val stockObject: String,
    @SerializedName("handoverObject")
    val handoverObject: String,
    @SerializedName("availableDate")
    val availableDate: Int,
    @SerializedName("uuid")
    val uuid: String?
)
