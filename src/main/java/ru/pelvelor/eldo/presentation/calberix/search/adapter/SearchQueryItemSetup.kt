/*
 * Prepares each search-query view holder once. The whole row gets a click listener made from this
 * setup and the holder, and SearchQueryItemBinder is registered to set the text on each bind.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchQueryAction
import app.calberix.search.adapter.SearchQueryItemClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class SearchQueryItemSetup(val clickHandler: ((query: String) -> Unit)) : (AdapterDelegateLayoutContainerViewHolder<SearchQueryAction.SearchQuery>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<SearchQueryAction.SearchQuery>) {
        holder.itemView.setOnClickListener(SearchQueryItemClickListener(this, holder))
        holder.bind(SearchQueryItemBinder(holder))
    }
}
