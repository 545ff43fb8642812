/*
 * Describes one suggestion entry. Every field except id is nullable, and Gson leaves id at 0 when
 * the JSON lacks it.
 */
package app.listing.suggestions.response

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as b

data class SuggestionsItem (

	@field:b("code") var code : String?,
	@field:b("imageUrl") var imageUrl : String?,
	@field:b("id") var id : Long,
	@field:b("text") var text : String?,
	@field:b("type") var type : String?

)
