/*
 * Holds cart data (delivery address, delivery quotes, owner ids, line positions, checkout
 * properties, contacts and promotions) as nested immutable data classes that can cross process or
 * component boundaries through an Android Parcel. Each class writes its fields in writeToParcel
 * and reads them back in a secondary constructor that takes a Parcel. Because a Parcel carries no
 * field names, each writer and its reader must visit the same fields in the same order and with
 * the same value widths. Nullable values sit behind an int presence flag, lists are written as a
 * count (plus a flag when nullable), enums travel as their name strings, and LocalDate values go
 * through Java serialization. Cart delegates to each nested type's writeToParcel and CREATOR, so
 * changing any nested layout changes the whole Cart stream.
 */
package ru.pelvelor.eldo.domain.model.cart

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

/**
 * Root of the parcel layout. Fields are written in declaration order (address, availableQuotes,
 * identity, positions, properties, contacts, promotions), and the Parcel constructor reads them
 * back in that same order.
 */
data class Cart(
    val address: Address?,
    val availableQuotes: List<AvailableQuote>?,
    val identity: Identity,
    val positions: List<Position>,
    val properties: Properties,
    val contacts: Contacts?,
    val promotions: List<Promotion>,
) : Parcelable {

    /**
     * Rebuilds a Cart from a parcel written by writeToParcel. Kotlin evaluates these arguments
     * left to right, so each expression consumes the next values in the stream, and moving any
     * argument would shift every later read. For example, a cart with no address and two quotes
     * starts with the ints 0, 1, 2, followed by two quote records.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Address(parcel) else null,
        if (parcel.readInt() != 0) {
            // Reached only when the presence flag is non-zero. The count that follows says how
            // many AvailableQuote records to read, and a count of 0 yields an empty list rather
            // than null.
            val size = parcel.readInt()
            ArrayList<AvailableQuote>(size).apply {
                // Each element consumes its whole record before the next one starts, so the count
                // must match exactly the number of records the writer appended.
                repeat(size) { add(AvailableQuote.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        Identity.CREATOR.createFromParcel(parcel),
        kotlin.run {
            // positions is non-nullable, so unlike availableQuotes no presence flag comes before
            // its count; the writer emits only the size.
            val size = parcel.readInt()
            ArrayList<Position>(size).apply {
                repeat(size) { add(Position.CREATOR.createFromParcel(parcel)) }
            }
        },
        Properties.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Contacts.CREATOR.createFromParcel(parcel) else null,
        kotlin.run {
            // promotions also has a bare count with no presence flag, so an empty list is encoded
            // as the single int 0.
            val size = parcel.readInt()
            ArrayList<Promotion>(size).apply {
                repeat(size) { add(Promotion.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. The flags argument is
     * never consulted, and nested writers always receive 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable nested objects get a 1/0 marker so the reader knows whether a record follows;
        // null writes only the single int 0.
        if (address != null) {
            parcel.writeInt(1)
            // The address's fourteen strings follow directly after the marker, with no length
            // prefix for the record as a whole.
            address.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // A nullable list is written as 1, the size, then the elements, and null collapses to a
        // single 0. An empty non-null list writes 1, 0, so null and empty come back as different
        // values.
        if (availableQuotes != null) {
            parcel.writeInt(1)
            parcel.writeInt(availableQuotes.size)
            availableQuotes.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        // identity and properties are non-null and written with no marker; their readers call the
        // nested CREATOR directly.
        identity.writeToParcel(parcel, 0)
        // Only the size is written, with no presence marker, matching the kotlin.run block in the
        // constructor.
        parcel.writeInt(positions.size)
        positions.forEach { it.writeToParcel(parcel, 0) }
        properties.writeToParcel(parcel, 0)
        // contacts follows the same flag pattern as address, so a cart without contacts costs one
        // int.
        if (contacts != null) {
            parcel.writeInt(1)
            contacts.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The bare count here pairs with the last block of the constructor; for example, three
        // promotions write 3 and then three Promotion records.
        parcel.writeInt(promotions.size)
        promotions.forEach { it.writeToParcel(parcel, 0) }
    }

    /**
     * Returns 0 because no field holds a file descriptor; every nested type here returns 0 as
     * well.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Address writes all fourteen fields with writeString, which encodes null by itself, so no
     * presence flags appear; the reader must still consume the fourteen strings in the same
     * positions.
     */
    data class Address(
        val deliveryId: String?,
        val homephone: String?,
        val street: String,
        val locationId: String?,
        val comment: String?,
        val cityId: String?,
        val entrance: String?,
        val floor: String?,
        val house: String,
        val apartment: String?,
        val building: String?,
        val settlement: String,
        val settlementKladr: String,
        val streetKladr: String,
    ) : Parcelable {
        /**
         * street, house, settlement, settlementKladr and streetKladr are non-null, so their reads
         * use !!. A null read at one of those positions throws NullPointerException, which happens
         * only if the stream did not come from the matching writeToParcel or the field order has
         * drifted.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        ) {
        }

        /**
         * Write order must mirror the constructor argument order one for one; inserting a field in
         * one place without the other misaligns all later strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deliveryId)
            parcel.writeString(homephone)
            parcel.writeString(street)
            parcel.writeString(locationId)
            parcel.writeString(comment)
            parcel.writeString(cityId)
            parcel.writeString(entrance)
            parcel.writeString(floor)
            parcel.writeString(house)
            parcel.writeString(apartment)
            parcel.writeString(building)
            parcel.writeString(settlement)
            parcel.writeString(settlementKladr)
            parcel.writeString(streetKladr)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion object is named CREATOR so that Android finds the static CREATOR field
         * Parcelable requires. createFromParcel forwards to the Parcel constructor, and newArray
         * returns an array of nulls for the framework to fill.
         */
        companion object CREATOR : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                return Address(parcel)
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Quote record. date travels through writeSerializable and relies on LocalDate being
     * Serializable; hoursFrom and hoursTo are plain strings, and deliveryZoneId is the only
     * nullable field.
     */
    data class AvailableQuote(
        val date: LocalDate,
        val hoursTo: String,
        val deliveryZoneId: Long?,
        val price: Double,
        val intervalId: Long,
        val priceOversize: Double,
        val hoursFrom: String,
    ) : Parcelable {
        /**
         * The non-null cast throws if the deserialized object is null or not a LocalDate. Read
         * order is date, hoursTo, the zone flag and value, price, intervalId, priceOversize,
         * hoursFrom, so hoursTo comes before hoursFrom.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as LocalDate,
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeSerializable stores a full serialized object, so this field is much larger on
            // the wire than the primitives around it.
            parcel.writeSerializable(date)
            parcel.writeString(hoursTo)
            // A Long? needs a flag because Parcel has no null long; for example, zone 42 writes 1
            // then 42L, and null writes only 0.
            if (deliveryZoneId != null) {
                parcel.writeInt(1)
                parcel.writeLong(deliveryZoneId)
            } else {
                parcel.writeInt(0)
            }
            // price and priceOversize are written as doubles and intervalId as a long; the reader
            // must use readDouble and readLong at the same positions.
            parcel.writeDouble(price)
            parcel.writeLong(intervalId)
            parcel.writeDouble(priceOversize)
            parcel.writeString(hoursFrom)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AvailableQuote> {
            override fun createFromParcel(parcel: Parcel): AvailableQuote {
                return AvailableQuote(parcel)
            }

            override fun newArray(size: Int): Array<AvailableQuote?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both ids are nullable strings written directly, so a Cart with neither id still carries two
     * null-string entries.
     */
    data class Identity(
        val userId: String?,
        val uuid: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * userId comes before uuid; swapping them in only one of the two methods silently
         * exchanges the values instead of failing.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
            parcel.writeString(uuid)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Identity> {
            override fun createFromParcel(parcel: Parcel): Identity {
                return Identity(parcel)
            }

            override fun newArray(size: Int): Array<Identity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Line item. Its layout mixes a serialized date, two optional lists, three optional nested
     * records and two required booleans.
     */
    data class Position(
        val addedDateTime: LocalDate,
        val linkedPositions: List<LinkedPosition>?,
        val materialNumber: String,
        val positionId: Int,
        val price: Price?,
        val availabilityOptions: List<AvailabilityOption>?,
        val bonusCashback: BonusCashback?,
        val handoverOptions: HandoverOptions?,
        val deliveryAvailability: Boolean,
        val pickupAvailability: Boolean,
    ) : Parcelable {

        /**
         * Reads addedDateTime, linkedPositions, materialNumber, positionId, price,
         * availabilityOptions, bonusCashback, handoverOptions and then the two availability
         * booleans, mirroring writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as LocalDate,
            if (parcel.readInt() != 0) {
                // The count after the flag drives the loop; a position with two linked services
                // reads 1, 2 and then two LinkedPosition records.
                val size = parcel.readInt()
                ArrayList<LinkedPosition>(size).apply {
                    repeat(size) { add(LinkedPosition.CREATOR.createFromParcel(parcel)) }
                }
            } else null,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() != 0) Price.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) {
                // availabilityOptions uses the same flag, count and elements layout as
                // linkedPositions.
                val size = parcel.readInt()
                ArrayList<AvailabilityOption>(size).apply {
                    repeat(size) { add(AvailabilityOption.CREATOR.createFromParcel(parcel)) }
                }
            } else null,
            if (parcel.readInt() != 0) BonusCashback.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) HandoverOptions.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        ) {
        }

        /**
         * Each nested record is written in place right after its flag, so the nested types'
         * layouts become part of this one.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(addedDateTime)
            // linkedPositions null writes 0, while an empty list writes 1, 0, and the reader
            // returns null and an empty list respectively.
            if (linkedPositions != null) {
                parcel.writeInt(1)
                parcel.writeInt(linkedPositions.size)
                linkedPositions.forEach { it.writeToParcel(parcel, 0) }
            } else {
                parcel.writeInt(0)
            }
            // materialNumber is non-null and read back with !!, and positionId follows as a plain
            // int.
            parcel.writeString(materialNumber)
            parcel.writeInt(positionId)
            // price is optional; when present, the Price record follows the 1 marker.
            if (price != null) {
                parcel.writeInt(1)
                price.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (availabilityOptions != null) {
                parcel.writeInt(1)
                parcel.writeInt(availabilityOptions.size)
                availabilityOptions.forEach { it.writeToParcel(parcel, 0)}
            } else {
                parcel.writeInt(0)
            }
            // bonusCashback and handoverOptions each get their own 1/0 marker, in this order,
            // before their records.
            if (bonusCashback != null) {
                parcel.writeInt(1)
                bonusCashback.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (handoverOptions != null) {
                parcel.writeInt(1)
                handoverOptions.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // Booleans are stored as 1/0 ints, and the reader treats any non-zero int as true.
            parcel.writeInt(if (deliveryAvailability) 1 else 0)
            parcel.writeInt(if (pickupAvailability) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * CREATOR lets Cart and other callers rebuild a Position through
         * Position.CREATOR.createFromParcel.
         */
        companion object CREATOR : Parcelable.Creator<Position> {
            override fun createFromParcel(parcel: Parcel): Position {
                return Position(parcel)
            }

            override fun newArray(size: Int): Array<Position?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Every field is nullable. availableDate here is a Long written with writeLong, unlike the
         * Int availableDate in HandoverOptions and SelectedObject, so the widths must not be mixed
         * up between these classes.
         */
        data class AvailabilityOption(
            val stockObject: String?,
            val handoverObject: String?,
            val availableDate: Long?,
            val handoverType: HandoverType?,
            val prepaidOnly: Boolean?,
        ) : Parcelable {

            /**
             * A nullable Boolean uses two ints, a presence flag and then 1/0: prepaidOnly=false
             * writes 1, 0, while null writes a single 0.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) HandoverType.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(stockObject)
                parcel.writeString(handoverObject)
                // availableDate present writes 1 and then an 8-byte long; null writes only 0.
                if (availableDate != null) {
                    parcel.writeInt(1)
                    parcel.writeLong(availableDate)
                } else {
                    parcel.writeInt(0)
                }
                // Enums are written with toString(), which gives the constant name because none of
                // these enums overrides it. On read, HandoverType.valueOf throws
                // IllegalArgumentException for any name that is not a current constant, so
                // renaming a constant breaks streams that carry the old name.
                if (handoverType != null) {
                    parcel.writeInt(1)
                    parcel.writeString(handoverType.toString())
                } else {
                    parcel.writeInt(0)
                }
                // prepaidOnly adds a second int only when it is non-null.
                if (prepaidOnly != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(if (prepaidOnly) 1 else 0)
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AvailabilityOption> {
                override fun createFromParcel(parcel: Parcel): AvailabilityOption {
                    return AvailabilityOption(parcel)
                }

                override fun newArray(size: Int): Array<AvailabilityOption?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Handover choice attached to a position: two optional strings, an optional Int date and
         * an optional HandoverType.
         */
        data class HandoverOptions(
            val stockObject: String?,
            val handoverObject: String?,
            val availableDate: Int?,
            val handoverType: HandoverType?,
        ) : Parcelable {

            /**
             * Same layout as AvailabilityOption without prepaidOnly and with an Int-width
             * availableDate read by readInt.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) HandoverType.valueOf(parcel.readString()!!) else null
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(stockObject)
                parcel.writeString(handoverObject)
                // A 4-byte int follows the 1 marker here, so reading it with readLong would
                // consume part of the next field.
                if (availableDate != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(availableDate)
                } else {
                    parcel.writeInt(0)
                }
                // The handover type is written as its name after a 1 marker; null writes 0 and no
                // string.
                if (handoverType != null) {
                    parcel.writeInt(1)
                    parcel.writeString(handoverType.toString())
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<HandoverOptions> {
                override fun createFromParcel(parcel: Parcel): HandoverOptions {
                    return HandoverOptions(parcel)
                }

                override fun newArray(size: Int): Array<HandoverOptions?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Linked service line. All three fields are required: a double price followed by two
         * non-null strings.
         */
        data class LinkedPosition(
            val price: Double,
            val name: String,
            val serviceSku: String,
        ) : Parcelable {
            /**
             * The strings are read with !!, so a null at either position throws
             * NullPointerException.
             */
            constructor(parcel: Parcel) : this(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeDouble(price)
                parcel.writeString(name)
                parcel.writeString(serviceSku)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<LinkedPosition> {
                override fun createFromParcel(parcel: Parcel): LinkedPosition {
                    return LinkedPosition(parcel)
                }

                override fun newArray(size: Int): Array<LinkedPosition?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Position price. expiredPeriod is nullable but written with writeSerializable and no
         * presence flag, because Parcel serialization encodes null on its own and the nullable
         * cast in the constructor accepts it.
         */
        data class Price(
            val regularValue: Double,
            val pricePromoId: String?,
            val expiredPeriod: LocalDate?,
            val promoValue: Double?,
        ) : Parcelable {
            /**
             * regularValue is always present, while promoValue is optional behind a flag read
             * last.
             */
            constructor(parcel: Parcel) : this(
                parcel.readDouble(),
                parcel.readString(),
                parcel.readSerializable() as LocalDate?,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // regularValue is written as a bare double, so it is read first with no preceding
                // marker.
                parcel.writeDouble(regularValue)
                parcel.writeString(pricePromoId)
                parcel.writeSerializable(expiredPeriod)
                // promoValue uses the flag pattern: a promo price of 799.0 writes 1 then 799.0,
                // and no promo writes 0.
                if (promoValue != null) {
                    parcel.writeInt(1)
                    parcel.writeDouble(promoValue)
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Price> {
                override fun createFromParcel(parcel: Parcel): Price {
                    return Price(parcel)
                }

                override fun newArray(size: Int): Array<Price?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * bonusAmount is the only field that needs a flag; the three strings are written directly
         * and may be null.
         */
        data class BonusCashback(
            val bonusAmount: Int?,
            val actionDescription: String?,
            val bonusType: String?,
            val actionName: String?,
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            /**
             * The flag and int for bonusAmount come first, then the three strings in declaration
             * order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (bonusAmount != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(bonusAmount)
                } else {
                    parcel.writeInt(0)
                }
                parcel.writeString(actionDescription)
                parcel.writeString(bonusType)
                parcel.writeString(actionName)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<BonusCashback> {
                override fun createFromParcel(parcel: Parcel): BonusCashback {
                    return BonusCashback(parcel)
                }

                override fun newArray(size: Int): Array<BonusCashback?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Checkout settings, twenty-two fields. The non-null ones (userRegion, handoverType,
     * checkoutPositions, promoEnable) are written without a flag; the rest rely on writeString's
     * own null handling, a 1/0 flag, writeStringList or serialization.
     */
    data class Properties(
        val totalSum: Double?,
        val bonusCard: String?,
        val payType: PayType?,
        val availablePaymentTypes: List<PayType>?,
        val maxLimit: List<String>?,
        val userRegion: String,
        val selectedObject: SelectedObject?,
        val courierFull: Boolean?,
        val handoverType: HandoverType,
        val selectedInterval: SelectedInterval?,
        val pickupFull: Boolean?,
        val pickupOnly: Boolean?,
        val totalBonusAmount: Double?,
        val bonusPay: Boolean?,
        val smsConfirmedDate: LocalDate?,
        val checkoutPositions: List<Int>,
        val onlineChequeDeliveryType: ChequeDeliveryType?,
        val onlineChequeRecipient: String?,
        val totalDiscount: Double?,
        val promoDiscount: Double?,
        val actionDiscount: Double?,
        val promoEnable: Boolean,
    ) : Parcelable {
        /**
         * Reads the twenty-two values in declaration order. One misplaced flag read here shifts
         * every later field, usually surfacing as an unknown enum name or a wrong number rather
         * than a clear error.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) PayType.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<PayType>(size).apply {
                    repeat(size) { add(PayType.valueOf(parcel.readString()!!)) }
                }
            } else null,
            parcel.createStringArrayList(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) SelectedObject.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            HandoverType.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) SelectedInterval.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readSerializable() as LocalDate?,
            kotlin.run {
                // checkoutPositions is non-null, so a bare count comes before the ints, and an
                // empty list writes only 0.
                val size = parcel.readInt()
                ArrayList<Int>(size).apply {
                    repeat(size) { add(parcel.readInt()) }
                }
            },
            if (parcel.readInt() != 0) ChequeDeliveryType.valueOf(parcel.readString()!!) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.readInt() != 0
        ) {
        }

        /**
         * Mirrors the Properties constructor field by field. Every nullable numeric or Boolean
         * value gets its own 1/0 marker.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // totalSum present, for example 1499.0, writes 1 then 1499.0; null writes 0.
            if (totalSum != null) {
                parcel.writeInt(1)
                parcel.writeDouble(totalSum)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(bonusCard)
            // payType is written by name behind a flag, so a null payType costs one int.
            if (payType != null) {
                parcel.writeInt(1)
                parcel.writeString(payType.toString())
            } else {
                parcel.writeInt(0)
            }
            if (availablePaymentTypes != null) {
                parcel.writeInt(1)
                parcel.writeInt(availablePaymentTypes.size)
                // Each payment type is written by name rather than through PayType.writeToParcel,
                // and both produce the same string.
                availablePaymentTypes.forEach { parcel.writeString(it.toString()) }
            } else {
                parcel.writeInt(0)
            }
            // writeStringList encodes null as a negative length and createStringArrayList returns
            // null for it, so maxLimit needs no separate flag.
            parcel.writeStringList(maxLimit)
            parcel.writeString(userRegion)
            // selectedObject is optional; the record follows the marker only when present.
            if (selectedObject != null) {
                parcel.writeInt(1)
                selectedObject.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            // courierFull, pickupFull, pickupOnly and bonusPay all use the two-int nullable
            // Boolean layout: null writes 0, true writes 1, 1, and false writes 1, 0.
            if (courierFull != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (courierFull) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            // handoverType is non-null and written as a bare name; the reader calls
            // HandoverType.valueOf with no flag.
            parcel.writeString(handoverType.toString())
            if (selectedInterval != null) {
                parcel.writeInt(1)
                selectedInterval.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (pickupFull != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (pickupFull) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            if (pickupOnly != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (pickupOnly) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            // totalBonusAmount is an optional double behind a 1/0 marker.
            if (totalBonusAmount != null) {
                parcel.writeInt(1)
                parcel.writeDouble(totalBonusAmount)
            } else {
                parcel.writeInt(0)
            }
            if (bonusPay != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (bonusPay) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            // smsConfirmedDate relies on serialization's own null marker, like
            // Price.expiredPeriod.
            parcel.writeSerializable(smsConfirmedDate)
            parcel.writeInt(checkoutPositions.size)
            // The count written just before these ints tells the reader how many readInt calls to
            // make.
            checkoutPositions.forEach { parcel.writeInt(it) }
            // The cheque delivery type is optional and written by name; the recipient string that
            // follows may be null without a flag.
            if (onlineChequeDeliveryType != null) {
                parcel.writeInt(1)
                parcel.writeString(onlineChequeDeliveryType.toString())
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(onlineChequeRecipient)
            // totalDiscount, promoDiscount and actionDiscount are three optional doubles, each
            // behind its own flag and in this order.
            if (totalDiscount != null) {
                parcel.writeInt(1)
                parcel.writeDouble(totalDiscount)
            } else {
                parcel.writeInt(0)
            }
            if (promoDiscount != null) {
                parcel.writeInt(1)
                parcel.writeDouble(promoDiscount)
            } else {
                parcel.writeInt(0)
            }
            if (actionDiscount != null) {
                parcel.writeInt(1)
                parcel.writeDouble(actionDiscount)
            } else {
                parcel.writeInt(0)
            }
            // promoEnable is the last value in the Properties layout and is written as a plain 1/0
            // int.
            parcel.writeInt(if (promoEnable) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Properties> {
            override fun createFromParcel(parcel: Parcel): Properties {
                return Properties(parcel)
            }

            override fun newArray(size: Int): Array<Properties?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Chosen delivery interval. All four fields are required: an int id, a double price, then
         * deliveryDate and intervalTime as plain strings, so the date here is a String, not a
         * LocalDate.
         */
        data class SelectedInterval(
            val deliveryIntervalId: Int,
            val price: Double,
            val deliveryDate: String,
            val intervalTime: String,
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Write order is id, price, date, time, and the constructor reads with readInt,
                // readDouble and two non-null readString calls.
                parcel.writeInt(deliveryIntervalId)
                parcel.writeDouble(price)
                parcel.writeString(deliveryDate)
                parcel.writeString(intervalTime)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SelectedInterval> {
                override fun createFromParcel(parcel: Parcel): SelectedInterval {
                    return SelectedInterval(parcel)
                }

                override fun newArray(size: Int): Array<SelectedInterval?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Like HandoverOptions, except that handoverType is non-null and so is written as a bare
         * name after the availableDate flag and value.
         */
        data class SelectedObject(
            val stockObject: String?,
            val handoverObject: String?,
            val availableDate: Int?,
            val handoverType: HandoverType,
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                HandoverType.valueOf(parcel.readString()!!)
            ) {
            }

            /**
             * stockObject and handoverObject go first as nullable strings, and the optional int
             * date follows behind a marker.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(stockObject)
                parcel.writeString(handoverObject)
                if (availableDate != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(availableDate)
                } else {
                    parcel.writeInt(0)
                }
                // No presence flag comes before this name, so the constructor calls valueOf
                // directly.
                parcel.writeString(handoverType.toString())
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SelectedObject> {
                override fun createFromParcel(parcel: Parcel): SelectedObject {
                    return SelectedObject(parcel)
                }

                override fun newArray(size: Int): Array<SelectedObject?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * All four strings are required; the case with no contacts is handled one level up by the flag
     * in Cart.
     */
    data class Contacts(
        val firstName: String,
        val lastName: String,
        val phone: String,
        val email: String,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        /**
         * All four are written without flags, and the reader's !! throws if any of them comes back
         * null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(phone)
            parcel.writeString(email)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Contacts> {
            override fun createFromParcel(parcel: Parcel): Contacts {
                return Contacts(parcel)
            }

            override fun newArray(size: Int): Array<Contacts?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Promotion applied to or offered for the cart. promoType and promoStatus are required enums,
     * and the other fields are optional.
     */
    data class Promotion(
        val promoType: PromoType,
        val promoId: String?,
        val promoAmount: Double?,
        val validPositions: List<Int>?,
        val enabledPositions: List<Int>?,
        val promoStatus: PromoStatus,
        val errorMessage: String?,
        val promoProperties: Property?,
    ) : Parcelable {

        /**
         * promoType and promoStatus are read straight through valueOf with no flag, so both are
         * always written. validPositions and enabledPositions each use flag, count and ints.
         */
        constructor(parcel: Parcel) : this(
            PromoType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Int>(size).apply {
                    repeat(size) { add(parcel.readInt()) }
                }
            } else null,
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Int>(size).apply {
                    repeat(size) { add(parcel.readInt()) }
                }
            } else null,
            PromoStatus.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() != 0) Property.CREATOR.createFromParcel(parcel) else null
        ) {
        }

        /**
         * Returns validPositions with every occurrence of any enabled position removed, keeping
         * the original order, and null lists count as empty. For example, valid [3, 5, 7, 5] with
         * enabled [5] gives [3, 7], and a null validPositions gives an empty list.
         */
        fun getRemainingValidPositions(): List<Int> =
            validPositions.orEmpty() - enabledPositions.orEmpty()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Enum names rather than ordinals are written, so reordering constants leaves the
            // layout unchanged, but renaming one does not.
            parcel.writeString(promoType.toString())
            parcel.writeString(promoId)
            if (promoAmount != null) {
                parcel.writeInt(1)
                parcel.writeDouble(promoAmount)
            } else {
                parcel.writeInt(0)
            }
            // validPositions and enabledPositions each write 1, the count and the ints, or a
            // single 0 for null.
            if (validPositions != null) {
                parcel.writeInt(1)
                parcel.writeInt(validPositions.size)
                validPositions.forEach { parcel.writeInt(it) }
            } else {
                parcel.writeInt(0)
            }
            if (enabledPositions != null) {
                parcel.writeInt(1)
                parcel.writeInt(enabledPositions.size)
                enabledPositions.forEach { parcel.writeInt(it) }
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(promoStatus.toString())
            parcel.writeString(errorMessage)
            // promoProperties is the last optional record in a Promotion and follows its own 1/0
            // marker.
            if (promoProperties != null) {
                parcel.writeInt(1)
                promoProperties.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Enums implement Parcelable on their own by writing their name. Promotion instead writes
         * toString() inline, which yields the same string, so the two encodings stay
         * interchangeable.
         */
        enum class PromoType : Parcelable {
            PROMOCODE,
            BONUS,
            UTIL,
            CREDIT,
            UNKNOWN;

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PromoType> {
                override fun createFromParcel(parcel: Parcel): PromoType {
                    // valueOf throws IllegalArgumentException for any name outside the five
                    // constants, and !! throws on a null string.
                    return PromoType.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PromoType?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Promotion state, written by name; UNKNOWN is an ordinary constant with no special
         * handling in this code.
         */
        enum class PromoStatus : Parcelable {
            AVAILABLE,
            CONDITION,
            ENABLE,
            CANCELLED,
            UNKNOWN;

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PromoStatus> {
                override fun createFromParcel(parcel: Parcel): PromoStatus {
                    // Like PromoType, reads a bare name and resolves it with valueOf, so the
                    // stream must carry exactly one non-null name here.
                    return PromoStatus.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PromoStatus?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * creditForbiddenPositions holds strings and goes through writeStringList, which preserves
         * null without a flag; maxBonusDiscount and creditConditionValue use 1/0 flags.
         */
        data class Property(
            val promoCode: String?,
            val creditForbiddenPositions: List<String>?,
            val maxBonusDiscount: Int?,
            val creditConditionValue: Double?,
        ) : Parcelable {

            /**
             * Reads promoCode, the string list, the optional int and then the optional double, in
             * that order.
             */
            constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(promoCode)
                // An empty list and null stay distinct on the wire: a length of 0 versus a
                // negative length.
                parcel.writeStringList(creditForbiddenPositions)
                if (maxBonusDiscount != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(maxBonusDiscount)
                } else {
                    parcel.writeInt(0)
                }
                if (creditConditionValue != null) {
                    parcel.writeInt(1)
                    parcel.writeDouble(creditConditionValue)
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Property> {
                override fun createFromParcel(parcel: Parcel): Property {
                    return Property(parcel)
                }

                override fun newArray(size: Int): Array<Property?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Used by Cart to rebuild each promotion in its counted list.
         */
        companion object CREATOR : Parcelable.Creator<Promotion> {
            override fun createFromParcel(parcel: Parcel): Promotion {
                return Promotion(parcel)
            }

            override fun newArray(size: Int): Array<Promotion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shared by AvailabilityOption, HandoverOptions, SelectedObject and Properties, and its
     * constant name is the stored value in each.
     */
    enum class HandoverType : Parcelable {
        UNKNOWN,
        COURIER,
        PICKUP;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HandoverType> {
            override fun createFromParcel(parcel: Parcel): HandoverType {
                // Reads one string with no presence flag, so only non-null enum values can go
                // through this CREATOR.
                return HandoverType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HandoverType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Used both as Properties.payType and as the elements of availablePaymentTypes, each stored by
     * name.
     */
    enum class PayType : Parcelable {
        UNKNOWN,
        NAL, // - наличными
        ONLINE_CARD, // - банковской картой Online
        CREDIT;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PayType> {
            override fun createFromParcel(parcel: Parcel): PayType {
                return PayType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PayType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stored by name only in Properties.onlineChequeDeliveryType, behind a presence flag.
     */
    enum class ChequeDeliveryType : Parcelable {
        SMS, EMAIL;

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ChequeDeliveryType> {
            override fun createFromParcel(parcel: Parcel): ChequeDeliveryType {
                return ChequeDeliveryType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ChequeDeliveryType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Entry point for rebuilding a Cart from a parcel; newArray supports typed arrays of carts.
     */
    companion object CREATOR : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel): Cart {
            return Cart(parcel)
        }

        override fun newArray(size: Int): Array<Cart?> {
            return arrayOfNulls(size)
        }
    }
}
