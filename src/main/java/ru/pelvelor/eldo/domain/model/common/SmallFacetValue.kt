/*
 * Carries one facet value's code, ids, numeric range and SEO URL, and writes it to and rebuilds it
 * from a Parcel. createFromParcel must read fields in exactly the order writeToParcel writes them,
 * because a Parcel stores values by position, not by name.
 */
package ru.pelvelor.eldo.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class SmallFacetValue(
    val code: String? = null,
    val facetId: Long? = null,
    val id: Long? = null,
    val maxValue: Float? = null,
    val minValue: Float? = null,
    val seoURL: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SmallFacetValue> {
        override fun createFromParcel(parcel: Parcel): SmallFacetValue {
            // Each nullable number is preceded by an int flag: 0 means the value is absent and
            // nothing follows it, and any other value means the number comes next.
            return SmallFacetValue(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<SmallFacetValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written directly because writeString accepts null, so only the numeric
        // fields need the flag. Example: facetId = null writes just 0, so the reader sees 0, skips
        // readLong and yields null.
        parcel.writeString(code)
        if (facetId != null) {
            parcel.writeInt(1)
            parcel.writeLong(facetId)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        if (maxValue != null) {
            parcel.writeInt(1)
            parcel.writeFloat(maxValue)
        } else {
            parcel.writeInt(0)
        }
        if (minValue != null) {
            parcel.writeInt(1)
            parcel.writeFloat(minValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(seoURL)
    }
}
