/*
 * Keeps a selected facet value's name up to its first comma, so "A, B" gives "A", and a name
 * without a comma is kept whole.
 */
package ru.pelvelor.eldo.presentation.calberix.facets

import ru.pelvelor.eldo.domain.model.listing.CategoryListing.FacetWithValues.FacetValue

object SelectedRalsaLiaText : (FacetValue) -> String {
    override fun invoke(value: FacetValue): String = value.name.substringBefore(",")
}
