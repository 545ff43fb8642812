/*
 * Holds a promo request body for Gson; only promoType is non-nullable, so the other four fields
 * may be null.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class EnablePromoRequest(
    @SerializedName("code") val code: String?,
    @SerializedName("promoType") val promoType: String,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("validPositions") val validPositions: List<Int>?,
    @SerializedName("discount") val discount: Double?
)
