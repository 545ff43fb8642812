/*
 * Gson-mapped request body carrying a non-null refresh token string.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class RefreshRequest(
    @SerializedName("refreshToken") val refreshToken: String
)
