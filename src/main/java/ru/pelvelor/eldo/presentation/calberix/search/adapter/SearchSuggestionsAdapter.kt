/*
 * Builds the suggestion list's delegates, one per SearchSuggestionItem subtype, each with its own
 * layout, view-type check and setup block. Both take the same kind of handler, which receives the
 * whole item, so one function can serve both delegates.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchSuggestionItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/**
 * The suggestions for a query: catalog queries show their text, products their image and name.
 */
fun catalogItemDelegateAdapter(clickHandler: (SearchSuggestionItem) -> Unit): AdapterDelegate<List<SearchSuggestionItem>> =
    adapterDelegateLayoutContainer<SearchSuggestionItem.QuerySuggestion, SearchSuggestionItem>(
        R.layout.item_search_suggestion_query,
        CatalogItemViewTypeCheck,
        CatalogItemInflater,
        CatalogItemSetup(clickHandler)
    )

/**
 * Binds only ItemSuggestion rows to the product layout. The handler gets the item typed as
 * SearchSuggestionItem, so the caller tells the kinds apart by type.
 */
fun productItemDelegateAdapter(clickHandler: (SearchSuggestionItem) -> Unit): AdapterDelegate<List<SearchSuggestionItem>> =
    adapterDelegateLayoutContainer<SearchSuggestionItem.ItemSuggestion, SearchSuggestionItem>(
        R.layout.item_search_suggestion_product,
        ProductItemViewTypeCheck,
        ProductItemInflater,
        ProductItemSetup(clickHandler)
    )
