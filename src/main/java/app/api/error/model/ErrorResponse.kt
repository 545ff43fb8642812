/*
 * Gson reads an error header into this record: a numeric code, messages, a trace id, and nullable
 * lists of field details and header errors.
 */
package app.api.error.model

import com.google.gson.annotations.SerializedName

internal data class ErrorResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("traceId")
    val traceId: String?,
    @SerializedName("detailedMessages")
    val detailedMessages: List<DetailedMessageResponse>?,
    @SerializedName("headerErrors")
    val headerErrors: List<HeaderErrorResponse>?
)
