/*
 * Gson response that holds one boolean result from verifying an SMS.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

data class CheckSmsResponse(
    @SerializedName("verificationResult")
    var verificationResult: Boolean
)
