/*
 * Picks the unselected-facet delegate by the item's runtime type alone; the list and position
 * arguments are ignored.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import app.catalog.facets.adapter.FacetItem

val UnselectedFacetPredicate: (Any?, List<Any?>, Int) -> Boolean
    get() = { item, _, _ -> item is FacetItem.UnselectedFacet }
