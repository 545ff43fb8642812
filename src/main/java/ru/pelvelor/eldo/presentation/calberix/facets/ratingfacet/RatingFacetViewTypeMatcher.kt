/*
 * Claims every RatingFacetItem, whatever the list contents or position are.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.ratingfacet

import app.listing.ratingfacet.RatingFacetItem

internal object RatingFacetViewTypeMatcher : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, i: Int): Boolean {
        return item is RatingFacetItem
    }
}
