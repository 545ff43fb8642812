package app.listing.search

import app.cache.facet.SmallFacetValue2
import com.google.gson.annotations.SerializedName

data class ListingSearchRequest (

	@field:SerializedName("baseStore") val baseStore : String,
	@field:SerializedName("offset") val offset : Int,
	@field:SerializedName("query") val query : String,
	@field:SerializedName("limit") val limit : Int,
	@field:SerializedName("orderDirection") val orderDirection : String,
	@field:SerializedName("orderField") val orderField : String,
	@field:SerializedName("rootRestrictedCategoryId") val rootRestrictedCategoryId : Long,
	@field:SerializedName("smallFacetValues") val smallFacetValues : List<SmallFacetValue2>?

)
