/*
 * Holds the details of one product as nested immutable data classes and moves them across Android
 * Parcels with hand-written Parcelable code. ProductDetails.writeToParcel walks its fields in a
 * fixed order and hands each nested object (price, credit, images, property groups, shields, bonus
 * data) to that object's own writeToParcel. ProductDetailsCreator.createFromParcel reads the same
 * sequence back, calling each nested class's CREATOR at the matching point. No type tags or field
 * names are written, so each writer and its creator must agree on the order and kind of every
 * value. Nullable numbers, flags and nested objects are preceded by an int marker: 1 when present,
 * 0 when null.
 */
package ru.pelvelor.eldo.domain.model.product

import android.os.Parcel
import android.os.Parcelable

/**
 * productType, productName, shortName, productId, prices, propertyGroups, shareLink and
 * availableToBuy are non-null. On read, the required strings go through !!, so a null in one of
 * their slots throws NullPointerException.
 */
data class ProductDetails(
    val productType: ProductType,
    val productName: String,
    val shortName: String,
    val productId: Long,
    val categoryId: Long?,
    val categoryName: String?,
    val brandId: Long?,
    val brandName: String?,
    val brandCode: String?,
    val productDescription: String?,
    val country: String?,
    val warranty: String?,
    val newFlag: Boolean?,
    val imageList: List<Image>?,
    val prices: Price,
    val credit: Credit?,
    val onOrderAvailableFlag: Boolean?,
    val hideBuyFlag: Boolean?,
    val rating: Int?,
    val totalReviews: Int?,
    val sampleFlag: Boolean?,
    val propertyGroups: List<PropertyGroup>,
    val shields: List<Shield>?,
    val certificateUrl: String?,
    val instructionUrl: String?,
    val shareLink: String,
    val availableToBuy: Boolean,
    val bonusData: BonusData?
) : Parcelable {
    /**
     * Serialized by constant name rather than ordinal, so reordering the constants leaves the
     * parcel format unchanged.
     */
    enum class ProductType : Parcelable {
        PRODUCT, DIGITAL, SERVICE, UNKNOWN;

        /**
         * 0 tells Android the parcel carries no special objects such as file descriptors; every
         * class here returns the same value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the name string, the same form ProductDetails.writeToParcel uses for
         * productType, so ProductTypeCreator can read either.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        class ProductTypeCreator : Parcelable.Creator<ProductType> {
            override fun createFromParcel(parcel: Parcel): ProductType {
                // A written null comes back null and !! turns it into a NullPointerException; a
                // name matching no constant makes valueOf throw IllegalArgumentException.
                return ProductType.valueOf(parcel.readString()!!)
            }

            /**
             * Returns an array of size empty slots, as Parcelable.Creator requires; every newArray
             * below does the same.
             */
            override fun newArray(size: Int): Array<ProductType?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = ProductTypeCreator()
        }
    }

    data class Image(
        val imageName: String,
        val imageUrl: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Name then URL; ImageCreator reads them back in this order, and its !! rejects a null in
         * either slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageName)
            parcel.writeString(imageUrl)
        }

        class ImageCreator : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = ImageCreator()
        }
    }

    /**
     * Integer price that is always present, plus three optional values, each encoded as a presence
     * marker followed by its value.
     */
    data class Price(
        val price: Int,
        val oldPrice: Int?,
        val hidePriceFlag: Boolean?,
        val lowPriceFlag: Boolean?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * For Price(500, null, true, null) this writes the ints 500, 0, 1, 1, 0: the price, a 0
         * marker for oldPrice, a 1 marker plus 1 for true, and a 0 marker for lowPriceFlag. A null
         * writes only its marker, so later values shift and the reader must test each marker
         * before reading.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(price)
            if (oldPrice != null) {
                parcel.writeInt(1)
                parcel.writeInt(oldPrice)
            } else {
                parcel.writeInt(0)
            }
            if (hidePriceFlag != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (hidePriceFlag) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            if (lowPriceFlag != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (lowPriceFlag) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }

        class PriceCreator : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                // Kotlin evaluates arguments left to right, which keeps these reads in write
                // order. With 500, 0, 1, 1, 0 it takes price 500, sees marker 0 and leaves
                // oldPrice null without another read, sees 1 and reads 1 as true, then sees 0 for
                // lowPriceFlag. Any nonzero marker counts as present.
                return Price(
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = PriceCreator()
        }
    }

    /**
     * Every field is optional. The Boolean and Int use presence markers, while the two strings
     * rely on writeString accepting null and readString returning it.
     */
    data class Credit(
        val creditAccessory: Boolean?,
        val creditLabel: String?,
        val creditLink: String?,
        val creditMinPayment: Int?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (creditAccessory != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (creditAccessory) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
            // Strings need no marker, because writeString records null itself and readString gives
            // null back.
            parcel.writeString(creditLabel)
            parcel.writeString(creditLink)
            if (creditMinPayment != null) {
                parcel.writeInt(1)
                parcel.writeInt(creditMinPayment)
            } else {
                parcel.writeInt(0)
            }
        }

        class CreditCreator : Parcelable.Creator<Credit> {
            override fun createFromParcel(parcel: Parcel): Credit {
                return Credit(
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<Credit?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = CreditCreator()
        }
    }

    /**
     * The values list is non-null and is written as a count followed by each element, with no
     * presence marker.
     */
    data class PropertyGroup(
        val propertyGroupName: String,
        val propertyGroupPriority: Int,
        val propertyValues: List<PropertyValue>
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(propertyGroupName)
            parcel.writeInt(propertyGroupPriority)
            // The count comes first so the creator knows how many PropertyValue records follow; an
            // empty list writes just 0.
            parcel.writeInt(propertyValues.size)
            for (value in propertyValues) {
                // Each value writes itself without a class name, so the reader must call
                // PropertyValue.CREATOR at this point.
                value.writeToParcel(parcel, 0)
            }
        }

        class PropertyGroupCreator : Parcelable.Creator<PropertyGroup> {
            override fun createFromParcel(parcel: Parcel): PropertyGroup {
                val propertyGroupName = parcel.readString()!!
                val propertyGroupPriority = parcel.readInt()
                val propertyValuesSize = parcel.readInt()
                val propertyValues = mutableListOf<PropertyValue>()
                // Reads exactly the stored count; a count of 0 skips the loop and yields an empty
                // list.
                repeat(propertyValuesSize) {
                    propertyValues.add(PropertyValue.CREATOR.createFromParcel(parcel))
                }
                return PropertyGroup(propertyGroupName, propertyGroupPriority, propertyValues)
            }

            override fun newArray(size: Int): Array<PropertyGroup?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = PropertyGroupCreator()
        }

        data class PropertyValue(
            val priority: Int,
            val name: String,
            val value: List<String>
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(priority)
                parcel.writeString(name)
                // writeStringList stores the length and then each string, the form
                // createStringArrayList in PropertyValueCreator rebuilds into an ArrayList.
                parcel.writeStringList(value)
            }

            class PropertyValueCreator : Parcelable.Creator<PropertyValue> {
                override fun createFromParcel(parcel: Parcel): PropertyValue {
                    // Reads priority, name, then the string list in write order; the !! on name
                    // and on the list rejects a null in those slots.
                    return PropertyValue(parcel.readInt(), parcel.readString()!!, parcel.createStringArrayList()!!)
                }

                override fun newArray(size: Int): Array<PropertyValue?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR = PropertyValueCreator()
            }
        }
    }

    data class Shield(
        val label: String,
        val link: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Label then link, the order ShieldCreator reads them; both must be non-null on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(link)
        }

        class ShieldCreator : Parcelable.Creator<Shield> {
            override fun createFromParcel(parcel: Parcel): Shield {
                return Shield(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Shield?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = ShieldCreator()
        }
    }

    /**
     * For BonusData(null, 20, null) the writer emits the ints 0, 1, 20 and then a null string, and
     * the creator rebuilds the same three values.
     */
    data class BonusData(
        val bonus: Int?,
        val extendedBonus: Int?,
        val extendedDescription: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (bonus != null) {
                parcel.writeInt(1)
                parcel.writeInt(bonus)
            } else {
                parcel.writeInt(0)
            }
            if (extendedBonus != null) {
                parcel.writeInt(1)
                parcel.writeInt(extendedBonus)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(extendedDescription)
        }

        class BonusDataCreator : Parcelable.Creator<BonusData> {
            override fun createFromParcel(parcel: Parcel): BonusData {
                return BonusData(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BonusData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = BonusDataCreator()
        }
    }

    /**
     * The whole tree holds only primitives, strings and the nested parcelables above, so 0 applies
     * here too.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, and ProductDetailsCreator.createFromParcel mirrors each
     * step. Inserting, removing or reordering a write without the matching change there shifts
     * every later read, which misreads data or throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productType.name)
        parcel.writeString(productName)
        parcel.writeString(shortName)
        parcel.writeLong(productId)
        // A nullable Long is written as an int marker followed by a long, so a present id takes 4
        // plus 8 bytes and a null one only the 4-byte marker.
        if (categoryId != null) {
            parcel.writeInt(1)
            parcel.writeLong(categoryId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(categoryName)
        if (brandId != null) {
            parcel.writeInt(1)
            parcel.writeLong(brandId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(brandName)
        parcel.writeString(brandCode)
        parcel.writeString(productDescription)
        parcel.writeString(country)
        parcel.writeString(warranty)
        if (newFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (newFlag) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The marker comes first, then the size, then each Image. A null list writes only 0, while
        // an empty list writes 1 then 0, so the creator can tell them apart.
        if (imageList != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageList.size)
            for (image in imageList) {
                image.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // prices is non-null, so no marker is written and Price.CREATOR reads it back
        // unconditionally.
        prices.writeToParcel(parcel, 0)
        // Nested optional objects get a marker before their own fields, unlike the nullable
        // strings around them.
        if (credit != null) {
            parcel.writeInt(1)
            credit.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (onOrderAvailableFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (onOrderAvailableFlag) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (hideBuyFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hideBuyFlag) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (rating != null) {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        } else {
            parcel.writeInt(0)
        }
        if (totalReviews != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalReviews)
        } else {
            parcel.writeInt(0)
        }
        if (sampleFlag != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (sampleFlag) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // propertyGroups is non-null, so only its count is written, with no presence marker,
        // unlike imageList and shields.
        parcel.writeInt(propertyGroups.size)
        for (group in propertyGroups) {
            group.writeToParcel(parcel, 0)
        }
        if (shields != null) {
            parcel.writeInt(1)
            parcel.writeInt(shields.size)
            for (shield in shields) {
                shield.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(certificateUrl)
        parcel.writeString(instructionUrl)
        parcel.writeString(shareLink)
        // A non-null Boolean is stored as 1 or 0 with no marker, and the creator treats any
        // nonzero int as true.
        parcel.writeInt(if (availableToBuy) 1 else 0)
        if (bonusData != null) {
            parcel.writeInt(1)
            bonusData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class ProductDetailsCreator : Parcelable.Creator<ProductDetails> {
        /**
         * Each val reads before the next, so the order of these locals is the parcel order and
         * must track writeToParcel line for line.
         */
        override fun createFromParcel(parcel: Parcel): ProductDetails {
            val productType = ProductType.valueOf(parcel.readString()!!)
            val productName = parcel.readString()!!
            val shortName = parcel.readString()!!
            val productId = parcel.readLong()
            // A nonzero marker means a long follows; zero means the id was null and nothing more
            // is read for it.
            val categoryId = if (parcel.readInt() != 0) parcel.readLong() else null
            val categoryName = parcel.readString()
            val brandId = if (parcel.readInt() != 0) parcel.readLong() else null
            val brandName = parcel.readString()
            val brandCode = parcel.readString()
            val productDescription = parcel.readString()
            val country = parcel.readString()
            val warranty = parcel.readString()
            val newFlag = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            // Marker 0 gives a null list. Otherwise the stored size sets the capacity and that
            // many Images are read: marker 1 with size 2 yields two elements, and marker 1 with
            // size 0 yields an empty list rather than null.
            val imageList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Image>(size)
                for (i in 0 until size) {
                    list.add(Image.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            // Read without a marker because writeToParcel writes prices unconditionally.
            val prices = Price.CREATOR.createFromParcel(parcel)
            val credit = if (parcel.readInt() != 0) Credit.CREATOR.createFromParcel(parcel) else null
            val onOrderAvailableFlag = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val hideBuyFlag = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val rating = if (parcel.readInt() != 0) parcel.readInt() else null
            val totalReviews = if (parcel.readInt() != 0) parcel.readInt() else null
            val sampleFlag = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            // No marker precedes this count, so the result is never null; a count of 0 gives an
            // empty list.
            val propertyGroupsSize = parcel.readInt()
            val propertyGroups = ArrayList<PropertyGroup>(propertyGroupsSize)
            for (i in 0 until propertyGroupsSize) {
                propertyGroups.add(PropertyGroup.CREATOR.createFromParcel(parcel))
            }
            val shields = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Shield>(size)
                for (i in 0 until size) {
                    list.add(Shield.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            val certificateUrl = parcel.readString()
            val instructionUrl = parcel.readString()
            // shareLink is required, so a null in this slot throws NullPointerException through
            // !!.
            val shareLink = parcel.readString()!!
            val availableToBuy = parcel.readInt() != 0
            // This is the last value in the parcel; its marker decides whether BonusData.CREATOR
            // reads its fields.
            val bonusData = if (parcel.readInt() != 0) BonusData.CREATOR.createFromParcel(parcel) else null
            // Arguments are positional, so they must follow the constructor's declaration order,
            // which here matches the read order.
            return ProductDetails(
                productType,
                productName,
                shortName,
                productId,
                categoryId,
                categoryName,
                brandId,
                brandName,
                brandCode,
                productDescription,
                country,
                warranty,
                newFlag,
                imageList,
                prices,
                credit,
                onOrderAvailableFlag,
                hideBuyFlag,
                rating,
                totalReviews,
                sampleFlag,
                propertyGroups,
                shields,
                certificateUrl,
                instructionUrl,
                shareLink,
                availableToBuy,
                bonusData
            )
        }

        override fun newArray(size: Int): Array<ProductDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nested objects are read through their own classes' CREATOR fields, and this one serves
     * ProductDetails itself.
     */
    companion object {
        @JvmField
        val CREATOR = ProductDetailsCreator()
    }

}
