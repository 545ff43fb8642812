/*
 * One opening-hours entry for a weekday, parcelled by Java serialization of its two LocalTime
 * values followed by the day number as an int.
 */
package ru.pelvelor.eldo.domain.model.region

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalTime

data class StoreModeDetail(
    val timeEnd: LocalTime,
    val timeStart: LocalTime,
    val dayWeekNumber: Int
) : Parcelable {
    /**
     * The first serialized value is timeEnd, not timeStart, matching writeToParcel, and a null or
     * non-LocalTime value fails the cast with an exception.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalTime,
        parcel.readSerializable() as LocalTime,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(timeEnd)
        parcel.writeSerializable(timeStart)
        parcel.writeInt(dayWeekNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = StoreModeDetailCreator()
    }

    class StoreModeDetailCreator : Parcelable.Creator<StoreModeDetail> {
        override fun createFromParcel(parcel: Parcel): StoreModeDetail {
            return StoreModeDetail(parcel)
        }

        override fun newArray(size: Int): Array<StoreModeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
