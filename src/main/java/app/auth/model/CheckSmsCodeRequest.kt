/*
 * Gson-mapped request body carrying a phone number, the entered SMS code and a cookie string.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class CheckSmsCodeRequest(
    @SerializedName("phone")
    val phone: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("cookie")
    val cookie: String
)
