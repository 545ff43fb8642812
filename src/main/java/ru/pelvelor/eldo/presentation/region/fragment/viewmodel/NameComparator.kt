/*
 * Orders Region values by regionName and City values by cityName, using Kotlin's compareValues.
 * Both arguments must be the same one of these two types, or compare throws.
 */
package ru.pelvelor.eldo.presentation.region.fragment.viewmodel

import java.util.Comparator
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region

internal class NameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return when {
            o1 is Region && o2 is Region -> {
                compareValues(o1.regionName, o2.regionName)
            }
            o1 is City && o2 is City -> {
                compareValues(o1.cityName, o2.cityName)
            }
            else -> throw NullPointerException()
        }
    }
}
