/*
 * Matches QuerySuggestion items by type alone, ignoring the list and position.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchSuggestionItem

val CatalogItemViewTypeCheck: (item: Any, items: List<Any>, position: Int) -> Boolean = { item, _, _ ->
    item is SearchSuggestionItem.QuerySuggestion
}
