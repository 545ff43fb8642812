/*
 * Gson-mapped address body where cityId, settlement, street and house are required, and settlement
 * and street each come with a matching settlementKladr or streetKladr string.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * uuid and the finer details from building through comment are nullable, so callers may pass null
 * for any of them.
 */
data class SetAddressRequest(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("cityId") val cityId: String,
    @SerializedName("settlement") val settlement: String,
    @SerializedName("settlementKladr") val settlementKladr: String,
    @SerializedName("street") val street: String,
    @SerializedName("streetKladr") val streetKladr: String,
    @SerializedName("house") val house: String,
    @SerializedName("building") val building: String?,
    @SerializedName("entrance") val entrance: String?,
    @SerializedName("homephone") val homephone: String?,
    @SerializedName("apartment") val apartment: String?,
    @SerializedName("floor") val floor: String?,
    @SerializedName("comment") val comment: String?
)
