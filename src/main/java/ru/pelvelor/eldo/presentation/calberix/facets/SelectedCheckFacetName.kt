/*
 * Maps a selected check facet value to its name, unchanged, for display.
 */
package ru.pelvelor.eldo.presentation.calberix.facets

import ru.pelvelor.eldo.domain.model.listing.CategoryListing.FacetWithValues.FacetValue

object SelectedCheckFacetName : (FacetValue) -> String {
    override fun invoke(value: FacetValue): String = value.name
}
