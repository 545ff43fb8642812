/*
 * Wraps a date and a list of competitor offers parsed from JSON, and either field may be null.
 */
package app.competitor.price

import com.google.gson.annotations.SerializedName

data class CompetitorPricesResponse(
    @SerializedName("date") val date: String?,
    @SerializedName("competitorOffers") val competitorOffers: List<CompetitorOffersItem>?
)
