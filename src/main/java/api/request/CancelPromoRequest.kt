/*
 * Gson-serialized body carrying a promo type string plus an optional uuid and list of positions.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class CancelPromoRequest(

    @SerializedName("promoType")
    val promoType: String,

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("validPositions")
    val validPositions: List<Int>?

)
