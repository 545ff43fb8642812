/*
 * Holds one listing search query with paging by offset and limit, a sort field and direction, and
 * optional facet filters. Gson writes each property under the key given by its @SerializedName,
 * imported here as b, and by default leaves out a null smallFacetValues.
 */
package app.listing.search

import app.cache.facet.SmallFacetValue2
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as b

data class ListingSearchRequest (

	@field:b("baseStore") val baseStore : String,
	@field:b("offset") val offset : Int,
	@field:b("query") val query : String,
	@field:b("limit") val limit : Int,
	@field:b("orderDirection") val orderDirection : String,
	@field:b("orderField") val orderField : String,
	@field:b("rootRestrictedCategoryId") val rootRestrictedCategoryId : Long,
	@field:b("smallFacetValues") val smallFacetValues : List<SmallFacetValue2>?

)
