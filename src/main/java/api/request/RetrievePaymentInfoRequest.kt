/*
 * Gson-mapped body naming an order by its Long number and String id, with a nullable orderPayId.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class RetrievePaymentInfoRequest(
    @SerializedName("orderNumber") val orderNumber: Long,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("orderPayId") val orderPayId: String?
)
