/*
 * Gson-serialized body carrying a delivery date and an interval time as strings, numeric interval
 * and delivery ids, a price and an optional uuid.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class SetIntervalRequest(

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("deliveryDate")
    val deliveryDate: String,

    @SerializedName("deliveryIntervalId")
    val deliveryIntervalId: Int,

    @SerializedName("price")
    val price: Double,

    @SerializedName("intervalTime")
    val intervalTime: String,

    @SerializedName("deliveryId")
    val deliveryId: Int

)
