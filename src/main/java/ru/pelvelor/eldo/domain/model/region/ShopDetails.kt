/*
 * Shop record with address, metro, opening-hours and coordinate data, parcelled field by field in
 * declaration order. The opening hours nest as a count followed by each StoreModeDetail, and the
 * parcel constructor must read exactly the sequence that writeToParcel writes.
 */
package ru.pelvelor.eldo.domain.model.region

import android.os.Parcel
import android.os.Parcelable

data class ShopDetails(
    val shopId: Long,
    val shopCode: String,
    val shopName: String?,
    val address: String,
    val store: String?,
    val metroStation: String?,
    val metroStationImg: String?,
    val storeModeShort: String?,
    val storeModeDetail: List<StoreModeDetail>,
    val coordinatesLatitude: Double,
    val coordinatesLongitude: Double
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ShopDetailsCreator()
    }

    /**
     * shopCode and address use !! and throw on a null string, while the other strings may come
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<StoreModeDetail>().apply {
            // With a size of 2, two StoreModeDetail records are read before the two coordinate
            // doubles.
            val size = parcel.readInt()
            repeat(size) { add(StoreModeDetail.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(shopId)
        parcel.writeString(shopCode)
        parcel.writeString(shopName)
        parcel.writeString(address)
        parcel.writeString(store)
        parcel.writeString(metroStation)
        parcel.writeString(metroStationImg)
        parcel.writeString(storeModeShort)
        // Writing the count first lets the reader stop at the end of the list; any shift in this
        // order would misread every later field.
        parcel.writeInt(storeModeDetail.size)
        storeModeDetail.forEach { d -> d.writeToParcel(parcel, 0) }
        parcel.writeDouble(coordinatesLatitude)
        parcel.writeDouble(coordinatesLongitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ShopDetailsCreator : Parcelable.Creator<ShopDetails> {
        override fun createFromParcel(parcel: Parcel): ShopDetails {
            return ShopDetails(parcel)
        }

        override fun newArray(size: Int): Array<ShopDetails?> {
            return arrayOfNulls(size)
        }
    }
}
