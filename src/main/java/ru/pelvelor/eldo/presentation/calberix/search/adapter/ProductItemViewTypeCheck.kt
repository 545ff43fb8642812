/*
 * Selects the product row for ItemSuggestion items only, by type, ignoring list and position.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchSuggestionItem

val ProductItemViewTypeCheck: (item: Any, items: List<Any>, position: Int) -> Boolean = { item, _, _ ->
    item is SearchSuggestionItem.ItemSuggestion
}
