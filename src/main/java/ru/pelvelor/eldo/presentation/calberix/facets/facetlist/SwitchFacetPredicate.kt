/*
 * Picks the switch-facet delegate by the item's runtime type alone; the other arguments are
 * ignored.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import app.catalog.facets.adapter.FacetItem

val SwitchFacetPredicate: (Any?, List<Any?>, Int) -> Boolean
    get() = { item, _, _ -> item is FacetItem.SwitchFacet }
