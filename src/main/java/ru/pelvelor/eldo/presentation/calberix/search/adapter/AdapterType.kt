/*
 * Lists three adapter kinds: suggestions, product list and search queries.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

enum class AdapterType {
    SUGGESTIONS,
    PRODUCT_LIST,
    SEARCH_QUERIES
}
