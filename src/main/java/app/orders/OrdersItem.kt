/*
 * Describes one order as Gson reads it. Dates and statuses stay raw strings and are never parsed
 * here.
 */
package app.orders

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as b

/**
 * Gson leaves non-null Boolean and Int fields at false or 0 when their keys are missing.
 * countProducts and payStatus are nullable, so a missing value reads as null instead of 0 or
 * false.
 */
data class OrdersItem (

	@field:b("isArchive") var isArchive : Boolean,
	@field:b("creditStatusCode") var creditStatusCode : String?,
	@field:b("imgProducts") var imgProducts : List<String>?,
	@field:b("sum") var sum : Int,
	@field:b("creditStatus") var creditStatus : String?,
	@field:b("dateCreate") var dateCreate : String?,
	@field:b("possibleToCancel") var possibleToCancel : Boolean,
	@field:b("subStatus") var subStatus : String?,
	@field:b("number") var number : Int,
	@field:b("statusId") var statusId : String?,
	@field:b("dateExpiration") var dateExpiration : String?,
	@field:b("dateTimeChangeStatus") var dateTimeChangeStatus : String?,
	@field:b("possibleToPay") var possibleToPay : Boolean,
	@field:b("countProducts") var countProducts : Int?,
	@field:b("payStatus") var payStatus : Boolean?,
	@field:b("status") var status : String?,
)
