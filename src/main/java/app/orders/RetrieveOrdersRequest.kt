package app.orders

import com.google.gson.annotations.SerializedName

/**
 * None of the three has a default, so every request must give all of them.
 */
data class RetrieveOrdersRequest (

	@field:SerializedName("pageNumber") val pageNumber : Int,
	@field:SerializedName("pageSize") val pageSize : Int,
	@field:SerializedName("isArchive") val isArchive : Boolean,

)
