/*
 * Carries the paymentStatus string Gson reads, which is null if the key is absent.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class RetrievePaymentInfoResponse(
    @SerializedName("paymentStatus") val paymentStatus: String?
)
