/*
 * Carries one product offered for utilization (its name, image URL, position id and product id)
 * and makes it Parcelable so it can travel in a Bundle. The secondary constructor reads the fields
 * in exactly the order writeToParcel writes them, so a change to one must be mirrored in the
 * other.
 */
package ru.pelvelor.eldo.presentation.utilization.productchooser

import android.os.Parcel
import android.os.Parcelable

data class ProductForUtilization(
    val name: String,
    val imageUrl: String,
    val positionId: Int,
    val productId: Long
) : Parcelable {
    /**
     * Reads two strings, then an Int, then a Long, matching the write order below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeInt(positionId)
        parcel.writeLong(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductForUtilization> {
        override fun createFromParcel(parcel: Parcel): ProductForUtilization {
            return ProductForUtilization(parcel)
        }

        override fun newArray(size: Int): Array<ProductForUtilization?> {
            return arrayOfNulls(size)
        }
    }
}
