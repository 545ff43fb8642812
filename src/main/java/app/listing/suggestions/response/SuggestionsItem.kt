package app.listing.suggestions.response

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null; every other field may be null.
 */
data class SuggestionsItem (

	@field:SerializedName("code") var code : String?,
	@field:SerializedName("imageUrl") var imageUrl : String?,
	@field:SerializedName("id") var id : Long,
	@field:SerializedName("text") var text : String?,
	@field:SerializedName("type") var type : String?

)
