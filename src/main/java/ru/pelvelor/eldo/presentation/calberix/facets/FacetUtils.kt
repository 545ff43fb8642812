/*
 * Joins a facet's selected values into one comma-separated string. The three methods differ only
 * in the transform that turns one value into text. No selected values give an empty string.
 */
package ru.pelvelor.eldo.presentation.calberix.facets

import android.content.Context
import app.main.core.mapping.getSelectedValues
import ru.pelvelor.eldo.domain.model.listing.CategoryListing

/**
 * The subtitle of a selected facet in the facet list: its selected values, comma separated.
 */
object FacetUtils {

    fun getSelectedCheckFacetAsString(facet: CategoryListing.FacetWithValues): String =
        facet.getSelectedValues().joinToString(", ", transform = SelectedCheckFacetName)

    fun getSelectedRalsaLiaAsString(facet: CategoryListing.FacetWithValues): String =
        facet.getSelectedValues().joinToString(", ", transform = SelectedRalsaLiaText)

    /**
     * The context goes to SelectedRatingFacetText, which builds the transform for this call, so
     * two selected values come out as "first, second".
     */
    fun getSelectedRatingFacetAsString(context: Context, facet: CategoryListing.FacetWithValues): String =
        facet.getSelectedValues().joinToString(", ", transform = SelectedRatingFacetText(context))
}
