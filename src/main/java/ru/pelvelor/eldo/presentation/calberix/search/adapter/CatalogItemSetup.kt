/*
 * Runs once for each new query-suggestion view holder. It sets the row's click listener and
 * registers the binder that fills the row on every bind.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchSuggestionItem
import app.calberix.search.adapter.SearchSuggestionItemClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class CatalogItemSetup(val clickHandler: ((item: SearchSuggestionItem) -> Unit)) : (AdapterDelegateLayoutContainerViewHolder<SearchSuggestionItem.QuerySuggestion>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<SearchSuggestionItem.QuerySuggestion>) {
        // The listener receives this setup, so clickHandler is public.
        holder.itemView.setOnClickListener(SearchSuggestionItemClickListener(this, holder))
        holder.bind(CatalogItemBinder(holder))
    }
}
