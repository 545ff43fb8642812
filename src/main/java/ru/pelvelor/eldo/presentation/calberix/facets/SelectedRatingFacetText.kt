/*
 * Formats a selected rating facet value as a star-count string from the plural resources, reading
 * the count from the value's name.
 */
package ru.pelvelor.eldo.presentation.calberix.facets

import android.content.Context

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.listing.CategoryListing.FacetWithValues.FacetValue

class SelectedRatingFacetText(private val context: Context) : (FacetValue) -> String {
    override fun invoke(value: FacetValue): String {
        // A name that is not an integer counts as 0, and that number both picks the plural form
        // and fills the format argument.
        return context.resources.getQuantityString(
            R.plurals.facet_rating_stars_count,
            value.name.toIntOrNull() ?: 0,
            value.name.toIntOrNull() ?: 0
        )
    }
}
