package app.listing.suggestions.response

import com.google.gson.annotations.SerializedName

/**
 * suggestions may be null, which readers must handle apart from an empty list.
 */
data class ListingSearchSuggestionsResponse (

	@field:SerializedName("suggestions") var suggestions : List<SuggestionsItem>?

)
