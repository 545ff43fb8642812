/*
 * Fills one search-result row from its holder's current item. The title shows the facet value's
 * name with the query set in bold through setHighlightText. The subtitle shows the facet's name.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetsearch

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.widget.TextView
import app.facetsearch.ui.SearchResult
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setHighlightText

/**
 * Binds a search result: the value with the query highlighted in bold and its facet below.
 */
class SearchResultItemBinder(val viewHolder: AdapterDelegateLayoutContainerViewHolder<SearchResult.Result>) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so each bind fully redraws both texts from viewHolder.item.
     */
    override fun invoke(items: List<Any>) {
        val item = viewHolder.item
        viewHolder.itemView.findViewById<TextView>(R.id.title)
            .setHighlightText(item.facetValue.name, item.query, StyleSpan(Typeface.BOLD))
        viewHolder.itemView.findViewById<TextView>(R.id.subtitle)
            .text = item.facet.name
    }
}
