/*
 * Pairs an optional identifier with a Location and parcels both in one stream, first the string
 * and then the Location's own fields right after it.
 */
package ru.pelvelor.eldo.domain.model.region

import android.os.Parcel
import android.os.Parcelable

data class KladrLocation(val kladrId: String?, val location: Location) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = KladrLocationCreator()
    }

    /**
     * kladrId may come back null, while the Location is read in place from the same parcel, so
     * this order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), Location.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kladrId)
        location.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class KladrLocationCreator : Parcelable.Creator<KladrLocation> {
        override fun createFromParcel(parcel: Parcel): KladrLocation {
            return KladrLocation(parcel)
        }

        override fun newArray(size: Int): Array<KladrLocation?> {
            return arrayOfNulls(size)
        }
    }
}
