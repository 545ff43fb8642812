/*
 * Sets up the clear-history row. Only its clearButton gets a click listener, and that listener
 * receives this setup, which exposes clearAction.
 */
package ru.pelvelor.eldo.presentation.calberix.search.adapter

import app.calberix.search.adapter.SearchQueryAction
import app.calberix.search.adapter.SearchQueryTitleClickListener
import androidx.appcompat.widget.AppCompatButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class SearchQueryTitleSetup(val clearAction: (() -> Unit)) : (AdapterDelegateLayoutContainerViewHolder<SearchQueryAction.ClearHistory>) -> Unit {

    /**
     * No binder is registered, so the row shows its layout as inflated and ignores the item's
     * contents.
     */
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<SearchQueryAction.ClearHistory>) {
        holder.itemView.findViewById<AppCompatButton>(R.id.clearButton).setOnClickListener(SearchQueryTitleClickListener(this))
    }
}
