/*
 * Carries the typed text for a listing suggestion lookup.
 */
package app.listing.suggestions.request

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as b

/**
 * The defaults for type and rootRestrictedCategoryId apply only when the object is built from
 * Kotlin, and Gson's default setup omits type when it is null.
 */
data class ListingSearchSuggestionsRequest (

	@field:b("baseStore") val baseStore : String,
	@field:b("text") val text : String,
	@field:b("type") val type : String? = null,
	@field:b("rootRestrictedCategoryId") val rootRestrictedCategoryId : Long = 0

)
