package app.listing.suggestions.response

import v0.g.e.y.b

/**
 * suggestions may be null, which readers must handle apart from an empty list.
 */
data class ListingSearchSuggestionsResponse (

	@field:b("suggestions") var suggestions : List<SuggestionsItem>?

)
