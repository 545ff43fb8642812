/*
 * Prepares each newly created result holder once. It attaches a click listener built from this
 * initializer and the holder, then registers a SearchResultItemBinder to run on every bind.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetsearch

import app.facetsearch.ui.FacetSearchClickListener
import app.facetsearch.ui.SearchResult
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

/**
 * Sets up a newly created search result holder: click handling and binding.
 */
class SearchResultItemInitializer(val clickListener: (SearchResult.Result) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<SearchResult.Result>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<SearchResult.Result>) {
        // The listener is set once per holder at creation, not on each bind.
        holder.itemView.setOnClickListener(FacetSearchClickListener(this, holder))
        holder.bind(SearchResultItemBinder(holder))
    }
}
