/*
 * Combines a cart position with its optional product details and price, an actual price,
 * availability flags, item amounts, validation flags and linked positions, and makes the whole
 * bundle Parcelable. Each nested class writes its own fields. The outer writeToParcel calls them
 * in a fixed order, and the companion's PositionCreator reads them back in that same order. A
 * nullable member is preceded by an int marker and the linked list by its size, so the reader
 * knows what follows. Any change to the field order must be made in both the writer and the
 * creator.
 */
package ru.pelvelor.eldo.domain.model.cart

import android.os.Parcel
import android.os.Parcelable
import ru.pelvelor.eldo.domain.model.product.ProductDetails

data class DetailedCartPosition(
        val cartPosition: Cart.Position,
        val productDetails: ProductDetails?,
        val price: Cart.Position.Price?,
        val actualPrice: Double,
        val availability: Availability,
        val amount: Amount,
        val validations: Validations,
        val linkedPositions: List<LinkedPosition>) : Parcelable {
    /**
     * Writes the fields in declaration order. The flags argument is ignored, and every nested
     * object is written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cartPosition.writeToParcel(parcel, 0)
        // The marker is 1 followed by the details, or just 0. The creator reads this int first to
        // decide whether to parse details or use null.
        if (productDetails != null) {
            parcel.writeInt(1)
            productDetails.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        if (price != null) {
            parcel.writeInt(1)
            price.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        parcel.writeDouble(actualPrice)
        availability.writeToParcel(parcel, 0)
        amount.writeToParcel(parcel, 0)
        validations.writeToParcel(parcel, 0)

        // The count prefix tells the creator how many entries to read. An empty list writes only 0
        // and no entries.
        parcel.writeInt(linkedPositions.size)
        for (position in linkedPositions) position.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailedCartPosition> = PositionCreator()


        internal class PositionCreator : Parcelable.Creator<DetailedCartPosition> {
            // Kotlin evaluates constructor arguments left to right, so the reads here happen in
            // exactly the order writeToParcel wrote them. Reordering these arguments would misread
            // the parcel.
            override fun createFromParcel(parcel: Parcel) = DetailedCartPosition(
                    Cart.Position.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) ProductDetails.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Cart.Position.Price.CREATOR.createFromParcel(parcel) else null,
                    parcel.readDouble(),
                    Availability.CREATOR.createFromParcel(parcel),
                    Amount.CREATOR.createFromParcel(parcel),
                    Validations.CREATOR.createFromParcel(parcel),
                    parcel.run {
                        val size = readInt()
                        // The lambda runs once per counted entry, in order, each time consuming
                        // one LinkedPosition from the parcel. A size of 0 gives an empty list.
                        val list = MutableList(size) { LinkedPosition.CREATOR.createFromParcel(this) }
                        list
                    })

            override fun newArray(size: Int): Array<DetailedCartPosition?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These flags describe partial availability. The no-argument constructor sets both to false.
     */
    data class Validations(
            val isProductPartlyNotAvailable: Boolean,
            val isProductPartAvailableLater: Boolean) : Parcelable {
        constructor() : this(false, false)
        /**
         * Booleans are stored as the ints 1 or 0. The creator treats any non-zero value as true.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isProductPartlyNotAvailable) 1 else 0)
            parcel.writeInt(if (isProductPartAvailableLater) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = ValidationsCreator()
        }

        class ValidationsCreator : Parcelable.Creator<Validations> {
            override fun createFromParcel(parcel: Parcel) = Validations(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<Validations>(size)

        }
    }

    data class Availability(
            val isProductNotAvailable: Boolean,
            val isProductOver: Boolean,
            val isProductLaterAvailable: Boolean,
            val isNoMoreItemsAvailable: Boolean) : Parcelable {
        /**
         * This is true only when none of the later, not-available or over flags is set.
         * isNoMoreItemsAvailable is not consulted, so the flags (false, false, false, true) still
         * count as available.
         */
        fun isAvailable(): Boolean {
            return !isProductLaterAvailable
                    && !isProductNotAvailable
                    && !isProductOver
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isProductNotAvailable) 1 else 0)
            parcel.writeInt(if (isProductOver) 1 else 0)
            parcel.writeInt(if (isProductLaterAvailable) 1 else 0)
            parcel.writeInt(if (isNoMoreItemsAvailable) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = AvailabilityCreator()
        }

        class AvailabilityCreator : Parcelable.Creator<Availability> {
            override fun createFromParcel(parcel: Parcel) = Availability(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<Availability>(size)

        }
    }

    data class Amount(
            val itemsCount: Int,
            val availableCount: Int) : Parcelable {
        /**
         * The two ints are written as itemsCount, then availableCount, and AmountCreator reads
         * them back in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(itemsCount)
            parcel.writeInt(availableCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = AmountCreator()
        }

        class AmountCreator : Parcelable.Creator<Amount> {
            override fun createFromParcel(parcel: Parcel) = Amount(
                    parcel.readInt(),
                    parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<Amount>(size)

        }
    }

    /**
     * Pairs a cart linked position with an int amount. The nested position is written first and
     * the amount second, matching the creator's read order.
     */
    data class LinkedPosition(
            val position: Cart.Position.LinkedPosition,
            val amount: Int) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            position.writeToParcel(parcel, 0)
            parcel.writeInt(amount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = LinkedPositionCreator()
        }

        class LinkedPositionCreator : Parcelable.Creator<LinkedPosition> {
            override fun createFromParcel(parcel: Parcel) = LinkedPosition(
                    Cart.Position.LinkedPosition.CREATOR.createFromParcel(parcel),
                    parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<LinkedPosition>(size)

        }
    }
}
