/*
 * Picks the clear-history row for ClearHistory items by type, regardless of list or position.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchQueryAction

val SearchQueryTitleViewTypeCheck: (item: Any, items: List<Any>, position: Int) -> Boolean = { item, _, _ ->
    item is SearchQueryAction.ClearHistory
}
