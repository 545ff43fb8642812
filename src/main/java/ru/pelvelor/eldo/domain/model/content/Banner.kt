/*
 * Holds an image string and a link string and lets Android pass them between components as a
 * Parcel, writing and reading the two fields in the same order.
 */
package ru.pelvelor.eldo.domain.model.content

import android.os.Parcel
import android.os.Parcelable

data class Banner(
    val image: String,
    val link: String
) : Parcelable {
    /**
     * Reads image and then link, matching the order in writeToParcel; a null string read from the
     * parcel throws NullPointerException through the !! operator.
     */
    private constructor(`in`: Parcel) : this(
        image = `in`.readString()!!,
        link = `in`.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(`in`: Parcel): Banner? {
                return Banner(`in`)
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
