/*
 * Id and name pair made parcelable by writing the int and then the string, and reading them back
 * in that same order.
 */
package ru.pelvelor.eldo.domain.model.region

import android.os.Parcel
import android.os.Parcelable

data class Location(val id: Int, val name: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = LocationCreator()
    }

    /**
     * A null name in the parcel throws at the !! check, since name is declared non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class LocationCreator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(parcel)
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
