/*
 * Holds the verification session id and the validTo string returned after an SMS is sent.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class SendSmsResponse(
    @SerializedName("verificationSessionId") val verificationSessionId: Int,
    @SerializedName("validTo") val validTo: String?
)
