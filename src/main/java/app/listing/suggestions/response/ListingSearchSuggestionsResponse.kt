/*
 * Wraps the suggestion list that Gson reads, and suggestions stays null rather than empty when the
 * JSON lacks that key.
 */
package app.listing.suggestions.response

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as b

data class ListingSearchSuggestionsResponse (

	@field:b("suggestions") var suggestions : List<SuggestionsItem>?

)
