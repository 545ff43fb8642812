/*
 * Runs once for each product-suggestion view holder. It sets a click listener built from this
 * setup and the holder, then registers ProductItemBinder so that each bind refreshes the image and
 * the title.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchSuggestionItem
import app.calberix.search.adapter.SearchProductClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class ProductItemSetup(val clickHandler: ((item: SearchSuggestionItem) -> Unit)) : (AdapterDelegateLayoutContainerViewHolder<SearchSuggestionItem.ItemSuggestion>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<SearchSuggestionItem.ItemSuggestion>) {
        holder.itemView.setOnClickListener(SearchProductClickListener(this, holder))
        holder.bind(ProductItemBinder(holder))
    }
}
