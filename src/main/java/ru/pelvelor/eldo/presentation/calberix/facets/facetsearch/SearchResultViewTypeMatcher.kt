package ru.pelvelor.eldo.presentation.calberix.facets.facetsearch

import app.facetsearch.ui.SearchResult

/**
 * Tells the delegate which list items it renders: search results only.
 */
object SearchResultViewTypeMatcher : (Any, List<Any>, Int) -> Boolean {
    /**
     * Only SearchResult.Result matches; any other item does not.
     */
    override fun invoke(item: Any, items: List<Any>, position: Int) = item is SearchResult.Result
}
