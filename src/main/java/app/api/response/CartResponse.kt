/*
 * Describes the JSON body of a cart reply as Kotlin data classes that Gson fills by reflection.
 * Each nested class mirrors a nested JSON object, and each List mirrors a JSON array. Every
 * property carries @SerializedName, so a Kotlin name can change while the JSON key stays fixed.
 * Nearly all properties are nullable, so a missing key or a JSON null arrives as null and readers
 * must check before use. The classes hold no logic beyond the generated equals, hashCode, copy and
 * toString, so they share no state and need no call order.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

/**
 * All seven sections are nullable, so a reply carrying only some sections still parses. An empty
 * JSON array gives an empty list rather than null.
 */
data class CartResponse(
	@SerializedName("address") val address: Address?,
	@SerializedName("availableQuotes") val availableQuotes: List<AvailableQuotesItem>?,
	@SerializedName("identity") val identity: Identity?,
	@SerializedName("positions") val positions: List<PositionsItem>?,
	@SerializedName("properties") val properties: Properties?,
	@SerializedName("contacts") val contacts: Contacts?,
	@SerializedName("promotions") val promotions: List<Promotion>?
) {
    /**
     * promoAmount is a Double, so an integer JSON value such as 500 parses as 500.0.
     */
    data class Promotion(
            @SerializedName("promoType") val promoType: String?,
            @SerializedName("promoId") val promoId: String?,
            @SerializedName("promoAmount") val promoAmount: Double?,
            @SerializedName("validPositions") val validPositions: List<Int>?,
            @SerializedName("enabledPositions") val enabledPositions: List<Int>?,
            @SerializedName("promoStatus") val promoStatus: String?,
            @SerializedName("errorMessage") val errorMessage: String?,
            @SerializedName("promoProperties") val promoProperties: Property?
    ) {
        /**
         * maxBonusDiscount is an Int, so a fractional JSON number such as 10.5 makes Gson throw
         * instead of rounding.
         */
        data class Property(
                @SerializedName("promoCode") val promoCode: String?,
                @SerializedName("creditForbiddenPositions") val creditForbiddenPositions: List<String>?,
                @SerializedName("maxBonusDiscount") val maxBonusDiscount: Int?,
                @SerializedName("creditConditionValue") val creditConditionValue: Double?
        )
    }

	/**
	 * Every address part is a string, including floor, entrance and apartment, so values with
	 * leading zeros or letters pass through unchanged.
	 */
	data class Address(
		@SerializedName("settlement") val settlement: String?,
		@SerializedName("settlementKladr") val settlementKladr: String?,
		@SerializedName("streetKladr") val streetKladr: String?,
		@SerializedName("deliveryId") val deliveryId: String?,
		@SerializedName("homephone") val homephone: String?,
		@SerializedName("street") val street: String?,
		@SerializedName("locationId") val locationId: String?,
		@SerializedName("comment") val comment: String?,
		@SerializedName("cityId") val cityId: String?,
		@SerializedName("entrance") val entrance: String?,
		@SerializedName("floor") val floor: String?,
		@SerializedName("house") val house: String?,
		@SerializedName("apartment") val apartment: String?,
		@SerializedName("building") val building: String?
	)

	/**
	 * Totals and discounts are separate Doubles, and nothing here ties totalSum to the discount
	 * fields, so any sum or check between them is left to the caller. maxLimit is a list of
	 * strings, not a number.
	 */
	data class Properties(
		@SerializedName("totalSum") val totalSum: Double?,
		@SerializedName("bonusCard") val bonusCard: String?,
		@SerializedName("payType") val payType: String?,
		@SerializedName("availablePaymentTypes") val availablePaymentTypes: List<String>?,
		@SerializedName("maxLimit") val maxLimit: List<String>?,
		@SerializedName("userRegion") val userRegion: String?,
		@SerializedName("selectedObject") val selectedObject: SelectedObject?,
		@SerializedName("courierFull") val courierFull: Boolean?,
		@SerializedName("handoverType") val handoverType: String?,
		@SerializedName("selectedInterval") val selectedInterval: SelectedInterval?,
		@SerializedName("pickupFull") val pickupFull: Boolean?,
		@SerializedName("pickupOnly") val pickupOnly: Boolean?,
		@SerializedName("totalBonusAmount") val totalBonusAmount: Double?,
		@SerializedName("bonusPay") val bonusPay: Boolean?,
		@SerializedName("smsConfirmedDate") val smsConfirmedDate: String?,
		@SerializedName("checkoutPositions") val checkoutPositions: List<Int>?,
		@SerializedName("onlineChequeDeliveryType") val onlineChequeDeliveryType: String?,
		@SerializedName("onlineChequeRecipient") val onlineChequeRecipient: String?,
		@SerializedName("totalDiscount") val totalDiscount: Double?,
		@SerializedName("promoDiscount") val promoDiscount: Double?,
		@SerializedName("actionDiscount") val actionDiscount: Double?,
		@SerializedName("promoEnable") val promoEnable: Boolean?
	) {
		// Has the same four keys as PositionsItem.HandoverOptions but is a distinct type, so
		// values cannot be passed between the two without mapping.
		data class SelectedObject(
			@SerializedName("stockObject") val stockObject: String?,
			@SerializedName("handoverObject") val handoverObject: String?,
			@SerializedName("availableDate") val availableDate: Int?,
			@SerializedName("handoverType") val handoverType: String?
		)

		// deliveryIntervalId and price are non-null primitives. These classes have no no-arg
		// constructor, so Gson builds them without calling the Kotlin constructor, and absent keys
		// read as 0 and 0.0 rather than failing.
		data class SelectedInterval(
			@SerializedName("deliveryIntervalId") val deliveryIntervalId: Int,
			@SerializedName("price") val price: Double,
			@SerializedName("deliveryDate") val deliveryDate: String?,
			@SerializedName("intervalTime") val intervalTime: String?
		)
	}

	/**
	 * positionId is a non-null Int, so a position that lacks the key reads as 0 and cannot be told
	 * apart from a real id of 0.
	 */
	data class PositionsItem(
            @SerializedName("addedDateTime") val addedDateTime: String?,
            @SerializedName("linkedPositions") val linkedPositions: List<LinkedPositionsItem>?,
            @SerializedName("materialNumber") val materialNumber: String?,
            @SerializedName("positionId") val positionId: Int,
            @SerializedName("price") val price: Price?,
            @SerializedName("availabilityOptions")
            val availabilityOptions: List<AvailabilityOptionsItem>?,
            @SerializedName("bonusCashback") val bonusCashback: BonusCashback?,
            @SerializedName("handoverOptions") val handoverOptions: HandoverOptions?,
            @SerializedName("deliveryAvailability") val deliveryAvailability: Boolean?,
            @SerializedName("pickupAvailability") val pickupAvailability: Boolean?
    ) {
        /**
         * availableDate is an Int here but a Long in AvailabilityOptionsItem, so a value beyond
         * the Int range, such as 3000000000, fails parsing only in this class.
         */
        data class HandoverOptions(
                @SerializedName("stockObject") val stockObject: String?,
                @SerializedName("handoverObject") val handoverObject: String?,
                @SerializedName("availableDate") val availableDate: Int?,
                @SerializedName("handoverType") val handoverType: String?
        )

        /**
         * price is a non-null Double, so an absent key reads as 0.0, the same as a linked service
         * priced at zero.
         */
        data class LinkedPositionsItem(
                @SerializedName("price") val price: Double,
                @SerializedName("name") val name: String?,
                @SerializedName("serviceSku") val serviceSku: String?
        )

        /**
         * prepaidOnly is null when the key is absent, which callers must treat apart from false.
         */
        data class AvailabilityOptionsItem(
                @SerializedName("stockObject") val stockObject: String?,
                @SerializedName("handoverObject") val handoverObject: String?,
                @SerializedName("availableDate") val availableDate: Long?,
                @SerializedName("handoverType") val handoverType: String?,
                @SerializedName("prepaidOnly") val prepaidOnly: Boolean?
        )

        /**
         * regularValue is a Double that reads as 0.0 when missing, while promoValue stays null
         * when no promo price is sent.
         */
        data class Price(
                @SerializedName("regularValue") val regularValue: Double,
                @SerializedName("pricePromoId") val pricePromoId: String?,
                @SerializedName("expiredPeriod") val expiredPeriod: String?,
                @SerializedName("promoValue") val promoValue: Double?
        )

        /**
         * bonusAmount is an Int, so a fractional amount fails to parse, just as maxBonusDiscount
         * does.
         */
        data class BonusCashback(
                @SerializedName("bonusAmount") val bonusAmount: Int?,
                @SerializedName("actionDescription") val actionDescription: String?,
                @SerializedName("bonusType") val bonusType: String?,
                @SerializedName("actionName") val actionName: String?
        )
    }

	/**
	 * All four contact fields are nullable strings, and no format check is applied to them here.
	 */
	data class Contacts(
		@SerializedName("firstName") val firstName: String?,
		@SerializedName("lastName") val lastName: String?,
		@SerializedName("phone") val phone: String?,
		@SerializedName("email") val email: String?
	)

	/**
	 * price, intervalId and priceOversize are non-null primitives that read as 0 when missing,
	 * while deliveryZoneId is a nullable Long. hoursFrom and hoursTo stay strings, not parsed
	 * times.
	 */
	data class AvailableQuotesItem(
		@SerializedName("date") val date: String?,
		@SerializedName("hoursTo") val hoursTo: String?,
		@SerializedName("deliveryZoneId") val deliveryZoneId: Long?,
		@SerializedName("price") val price: Double,
		@SerializedName("intervalId") val intervalId: Long,
		@SerializedName("priceOversize") val priceOversize: Double,
		@SerializedName("hoursFrom") val hoursFrom: String?
	)

	/**
	 * Both ids are kept as plain strings, and uuid is not parsed into a UUID.
	 */
	data class Identity(
		@SerializedName("userId") val userId: String?,
		@SerializedName("uuid") val uuid: String?
	)
}
