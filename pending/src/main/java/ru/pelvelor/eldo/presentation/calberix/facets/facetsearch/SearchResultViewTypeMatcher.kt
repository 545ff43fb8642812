package ru.pelvelor.eldo.presentation.calberix.facets.facetsearch

import i1.s.a.q

/**
 * Tells the delegate which list items it renders: search results only.
 */
object SearchResultViewTypeMatcher : q {
    /**
     * Only FacetSearchItem.Result matches; any other item, null included, does not.
     */
    override fun i(item: Any?, items: Any?, position: Any?) = item is FacetSearchItem.Result
}
