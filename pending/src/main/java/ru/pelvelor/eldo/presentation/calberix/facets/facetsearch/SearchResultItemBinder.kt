package ru.pelvelor.eldo.presentation.calberix.facets.facetsearch

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.widget.TextView
import i1.s.a.l
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setHighlightText
import v0.i.a.f.a

/**
 * Binds a search result: the value with the query highlighted in bold and its facet below.
 */
class SearchResultItemBinder(val viewHolder: a) : l {
    override fun k(items: Any?) {
        // The cast assumes only Result items reach this holder; any other type throws
        // ClassCastException.
        val item = viewHolder.A() as FacetSearchItem.Result
        // The parts of the value's text that match the query are shown in bold.
        viewHolder.itemView.findViewById<TextView>(R.id.title)
            .setHighlightText(item.facetValue.text, item.query, StyleSpan(Typeface.BOLD))
        viewHolder.itemView.findViewById<TextView>(R.id.subtitle)
            .text = item.facet.label
    }
}
