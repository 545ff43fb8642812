/*
 * Fills a query-suggestion row on each bind by copying the suggestion's text into the title view.
 * Payloads are ignored, so a partial update redraws the row the same way as a full bind.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchSuggestionItem
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class CatalogItemBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<SearchSuggestionItem.QuerySuggestion>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val item = holder.item
        holder.itemView.findViewById<TextView>(R.id.title).text = item.item.text
    }
}
