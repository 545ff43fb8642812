/*
 * Pairs an ErrorResponse header with a body of generic type TBody; both may be null.
 */
package app.api.error.model

import com.google.gson.annotations.SerializedName

internal data class FapiErrorResponse<TBody>(
    @SerializedName("responseHeader")
    val header: ErrorResponse?,
    @SerializedName("responseBody")
    private val body: TBody?
)
