/*
 * Gson-mapped response holding one code string, which is null when the key is absent.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class GetSmsCodeResponse(
    @SerializedName("code")
    val code: String?
)
