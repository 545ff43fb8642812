/*
 * Gson-mapped reply with new access and refresh tokens, either of which may be null.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class RefreshResponse(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("refreshToken") val refreshToken: String?
)
