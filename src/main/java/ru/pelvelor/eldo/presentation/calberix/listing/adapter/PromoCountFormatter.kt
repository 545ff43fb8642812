/*
 * Adds a bracketed count, or nothing when the count is zero.
 */
package ru.pelvelor.eldo.presentation.calberix.listing.adapter

internal val PromoCountFormatter = { facetValueCount: Int ->
    if (facetValueCount != 0) " ($facetValueCount)" else ""
}
