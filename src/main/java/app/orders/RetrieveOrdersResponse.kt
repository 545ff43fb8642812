package app.orders

import com.google.gson.annotations.SerializedName

/**
 * orders is nullable while totalOrders is a plain Int, so each needs its own check.
 */
data class RetrieveOrdersResponse (

	@field:SerializedName("pageNumber") var pageNumber : Int,
	@field:SerializedName("pageSize") var pageSize : Int,
	@field:SerializedName("orders") var orders : List<OrdersItem>?,
	@field:SerializedName("totalOrders") var totalOrders : Int,

	)
