/*
 * Holds one page of orders together with its paging values and totalOrders. The orders list is
 * null rather than empty when the JSON lacks that key.
 */
package app.orders

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as b

data class RetrieveOrdersResponse (

	@field:b("pageNumber") var pageNumber : Int,
	@field:b("pageSize") var pageSize : Int,
	@field:b("orders") var orders : List<OrdersItem>?,
	@field:b("totalOrders") var totalOrders : Int,

	)
