/*
 * Gson-mapped request body whose only field is a cookie string.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class GetSmsCodeRequest(
    @SerializedName("cookie")
    val cookie: String
)
