/*
 * Holds a Gson-parsed reply naming stock and handover objects, an integer available date, a
 * prepaid-only flag and a nullable list of positions.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class ObjectResponse(
    @SerializedName("stockObject") val stockObject : String?,
    @SerializedName("handoverObject") val handoverObject : String?,
    @SerializedName("availableDate") val availableDate : Int,
    @SerializedName("positions") val positions: List<PositionItem>?,
    @SerializedName("prepaidOnly") val prepaidOnly: Boolean
) {

    /**
     * One position pairs a material number with an integer quantity.
     */
    data class PositionItem(
        @SerializedName("materialNumber") val materialNumber: String?,
        @SerializedName("qty") val qty: Int
    )
}
