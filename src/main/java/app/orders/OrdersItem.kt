package app.orders

import com.google.gson.annotations.SerializedName

/**
 * isArchive, sum, possibleToCancel, number and possibleToPay are non-null, but countProducts and
 * payStatus may be null. Dates stay raw nullable Strings, not parsed types.
 */
data class OrdersItem (

	@field:SerializedName("isArchive") var isArchive : Boolean,
	@field:SerializedName("creditStatusCode") var creditStatusCode : String?,
	@field:SerializedName("imgProducts") var imgProducts : List<String>?,
	@field:SerializedName("sum") var sum : Int,
	@field:SerializedName("creditStatus") var creditStatus : String?,
	@field:SerializedName("dateCreate") var dateCreate : String?,
	@field:SerializedName("possibleToCancel") var possibleToCancel : Boolean,
	@field:SerializedName("subStatus") var subStatus : String?,
	@field:SerializedName("number") var number : Int,
	@field:SerializedName("statusId") var statusId : String?,
	@field:SerializedName("dateExpiration") var dateExpiration : String?,
	@field:SerializedName("dateTimeChangeStatus") var dateTimeChangeStatus : String?,
	@field:SerializedName("possibleToPay") var possibleToPay : Boolean,
	@field:SerializedName("countProducts") var countProducts : Int?,
	@field:SerializedName("payStatus") var payStatus : Boolean?,
	@field:SerializedName("status") var status : String?,
)
