/*
 * Builds the two row delegates of the search history list, each from a view-type check, an
 * inflater and a setup block. The title delegate gets the clear-history callback, and the item
 * delegate gets a callback taking a String.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchQueryAction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/**
 * The search history: the heading row with its clear button, then one row per stored query.
 */
fun searchQueryTitleDelegateAdapter(clearAction: () -> Unit): AdapterDelegate<List<SearchQueryAction>> =
    adapterDelegateLayoutContainer<SearchQueryAction.ClearHistory, SearchQueryAction>(
        R.layout.item_search_query_title,
        SearchQueryTitleViewTypeCheck,
        SearchQueryTitleInflater,
        SearchQueryTitleSetup(clearAction)
    )

/**
 * clickHandler takes a String rather than the SearchQuery item, so SearchQueryItemSetup hands on
 * text from the row and the caller never sees the item itself.
 */
fun searchQueryItemDelegateAdapter(clickHandler: (String) -> Unit): AdapterDelegate<List<SearchQueryAction>> =
    adapterDelegateLayoutContainer<SearchQueryAction.SearchQuery, SearchQueryAction>(
        R.layout.item_search_query,
        SearchQueryItemViewTypeCheck,
        SearchQueryItemInflater,
        SearchQueryItemSetup(clickHandler)
    )
