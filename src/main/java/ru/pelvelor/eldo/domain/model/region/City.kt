/*
 * Immutable city record that Android can pass through a Parcel, flattening its four fields in a
 * fixed order and rebuilding them from that same order.
 */
package ru.pelvelor.eldo.domain.model.region

import android.os.Parcel
import android.os.Parcelable

data class City(
    val highlight: Boolean,
    val cityName: String,
    val cityId: Int,
    val objectId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = CityCreator()
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a null string in the
     * parcel fails the !! check with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (highlight) 1 else 0)
        parcel.writeString(cityName)
        parcel.writeInt(cityId)
        parcel.writeString(objectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class CityCreator : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(parcel)
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
