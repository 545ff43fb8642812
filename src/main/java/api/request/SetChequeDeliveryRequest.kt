/*
 * Gson request body that names a delivery type and recipient for a cheque, with a nullable uuid.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class SetChequeDeliveryRequest(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("deliveryType")
    val deliveryType: String,
    @SerializedName("recipient")
    val recipient: String
)
