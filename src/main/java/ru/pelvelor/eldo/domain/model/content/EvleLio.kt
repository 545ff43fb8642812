/*
 * Holds an id, a title and an image string, and makes them Parcelable so Android can pass the
 * object between components, writing and restoring fields in one fixed order.
 */
package ru.pelvelor.eldo.domain.model.content

import android.os.Parcel
import android.os.Parcelable

data class EvleLio(
    val id: Long,
    val title: String,
    val image: String
) : Parcelable {
    /**
     * Reads the long id first and then title and image, matching writeToParcel exactly; swapping
     * the order would misread the bytes, and a null string throws through !!.
     */
    private constructor(`in`: Parcel) : this(
        id = `in`.readLong(),
        title = `in`.readString()!!,
        image = `in`.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvleLio> = object : Parcelable.Creator<EvleLio> {
            override fun createFromParcel(`in`: Parcel): EvleLio? {
                return EvleLio(`in`)
            }

            override fun newArray(size: Int): Array<EvleLio?> {
                return arrayOfNulls(size)
            }
        }
    }
}
