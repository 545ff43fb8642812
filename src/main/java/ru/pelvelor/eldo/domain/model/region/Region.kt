/*
 * Region holding its cities, which it nests in its own parcel as a count followed by each city's
 * fields. The cityId and objectId properties take their values from the first city in the list.
 */
package ru.pelvelor.eldo.domain.model.region

import android.os.Parcel
import android.os.Parcelable

data class Region(
    val highlight: Boolean,
    val cities: List<City>,
    val regionId: Long,
    val regionName: String,
    val timeZone: String
) : Parcelable {

    /**
     * Throws IllegalArgumentException when cities is empty. objectId below follows the same
     * rule.
     */
    val cityId: Int get() = cities.firstOrNull()?.cityId ?: throw IllegalArgumentException("CityId is not saved")

    val objectId: String get() = cities.firstOrNull()?.objectId ?: throw IllegalArgumentException("ObjectId is not saved")

    companion object {
        @JvmField
        val CREATOR = RegionCreator()
    }

    /**
     * highlight travels as an int, where any nonzero value means true, so 1 and 0 come back as
     * true and false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        mutableListOf<City>().apply {
            // The count written by writeToParcel says how many City records follow; with 0, no
            // city is read and the list stays empty.
            val cityCount = parcel.readInt()
            repeat(cityCount) { add(City.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (highlight) 1 else 0)
        // The size must come before the cities so the reader knows where the list ends and
        // regionId begins.
        parcel.writeInt(cities.size)
        cities.forEach { c -> c.writeToParcel(parcel, 0) }
        parcel.writeLong(regionId)
        parcel.writeString(regionName)
        parcel.writeString(timeZone)
    }

    override fun describeContents(): Int {
        return 0
    }

    class RegionCreator : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            return Region(parcel)
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
