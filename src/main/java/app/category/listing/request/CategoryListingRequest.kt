/*
 * Gson serializes the category listing parameters: paging by limit and offset, sorting by field
 * and direction, plus optional facet filters.
 */
package app.category.listing.request

import app.cache.facet.SmallFacetValue2
import com.google.gson.annotations.SerializedName

data class CategoryListingRequest(
    @SerializedName("baseStore") val baseStore: String,
    @SerializedName("categoryId") val categoryId: Long,
    @SerializedName("limit") val limit: Int,
    @SerializedName("link") val link: String,
    @SerializedName("offset") val offset: Int,
    @SerializedName("orderDirection") val orderDirection: String,
    @SerializedName("orderField") val orderField: String,
    @SerializedName("smallFacetValues") val smallFacetValues: List<SmallFacetValue2>?,
    @SerializedName("tags") val tags: String
)
