/*
 * Gson-mapped login body whose Kotlin names differ from the JSON keys userLogin and userPassword.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("userLogin") val login: String,
    @SerializedName("userPassword") val password: String?
)
