package app.listing.suggestions.request

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit type, which defaults to null, and rootRestrictedCategoryId, which defaults to
 * 0.
 */
data class ListingSearchSuggestionsRequest (

	@field:SerializedName("baseStore") val baseStore : String,
	@field:SerializedName("text") val text : String,
	@field:SerializedName("type") val type : String? = null,
	@field:SerializedName("rootRestrictedCategoryId") val rootRestrictedCategoryId : Long = 0

)
