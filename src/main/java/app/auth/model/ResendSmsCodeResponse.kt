/*
 * Gson-mapped reply holding a single Int status, declared non-null.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class ResendSmsCodeResponse(
    @SerializedName("status")
    val status: Int
)
