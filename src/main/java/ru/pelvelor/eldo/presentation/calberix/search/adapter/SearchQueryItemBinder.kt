/*
 * Shows a stored search query in the row's query view each time the holder is bound. Payloads are
 * not read, so every bind rewrites the text.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchQueryAction
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class SearchQueryItemBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<SearchQueryAction.SearchQuery>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.itemView.findViewById<TextView>(R.id.query).text = holder.item.query
    }
}
