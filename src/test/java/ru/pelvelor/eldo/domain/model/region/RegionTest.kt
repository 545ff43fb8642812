/*
 * Round-trips a region with one city through an Android Parcel under Robolectric. The read copy
 * must equal the original and expose that city's id and object id. A region with no cities must
 * throw IllegalArgumentException when asked for its city id.
 */
package ru.pelvelor.eldo.domain.model.region

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegionTest {

    @Test
    fun chosenRegionSurvivesTheParcelAndNamesItsCity() {
        val region = Region(true, listOf(City(false, "Tver", 69, "T-69")), 7L, "Tver region", "Europe/Moscow")
        val parcel = Parcel.obtain()
        region.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = Region.CREATOR.createFromParcel(parcel)

        assertEquals(region, read)
        assertEquals(69, read.cityId)
        assertEquals("T-69", read.objectId)
    }

    @Test(expected = IllegalArgumentException::class)
    fun regionWithoutCityHasNoCityId() {
        Region(false, emptyList(), 7L, "Tver region", "Europe/Moscow").cityId
    }
}
