/*
 * Matches SearchQuery items by their runtime type; the list and position play no part.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchQueryAction

val SearchQueryItemViewTypeCheck: (item: Any, items: List<Any>, position: Int) -> Boolean = { item, _, _ ->
    item is SearchQueryAction.SearchQuery
}
