/*
 * Holds one header-level error read by Gson: code, level, message and link, any of which may be
 * null.
 */
package app.api.error.model

import com.google.gson.annotations.SerializedName

internal data class HeaderErrorResponse(
    @SerializedName("errorCode")
    val errorCode: Int?,
    @SerializedName("errorLevel")
    val errorLevel: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?,
    @SerializedName("errorLink")
    val errorLink: String?
)
