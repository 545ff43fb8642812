/*
 * Asks for one page of orders, chosen by pageNumber and pageSize, and uses isArchive to pick
 * archived or current orders.
 */
package app.orders

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as b

data class RetrieveOrdersRequest (

	@field:b("pageNumber") val pageNumber : Int,
	@field:b("pageSize") val pageSize : Int,
	@field:b("isArchive") val isArchive : Boolean,

)
