/*
 * Carries a JSON reply's status, error code and description as nullable strings that Gson maps by
 * key.
 */
package app.competitor.price

import com.google.gson.annotations.SerializedName

data class RequestCompetitorPriceResponse(
    @SerializedName("description") val description: String?,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("status") val status: String?
)
