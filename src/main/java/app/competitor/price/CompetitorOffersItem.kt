/*
 * Pairs one competitor's name with its integer price, as Gson reads them from JSON.
 */
package app.competitor.price

import com.google.gson.annotations.SerializedName

data class CompetitorOffersItem(
    @SerializedName("competitorName") val competitorName: String?,
    @SerializedName("competitorPrice") val competitorPrice: Int
)
