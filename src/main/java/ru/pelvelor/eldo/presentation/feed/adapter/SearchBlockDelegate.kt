/*
 * Wires the search block: a plain click on the SearchView goes to SearchBlockClickListener, and
 * its additional click goes to SearchBlockOrdersClick, which sends OrdersClicked through this
 * delegate's callback. Binding registers SearchBlockNoopBind, so nothing is refreshed per item.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.SearchBlockClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.SearchView

internal class SearchBlockDelegate(@JvmField internal val callback:(Any)->Unit):Function1<Any,Unit>{
    override fun invoke(it: Any){
        val holder = it as AdapterDelegateLayoutContainerViewHolder<*>
        holder.findViewById<SearchView>(R.id.searchView).setOnClickListener(SearchBlockClickListener(this))
        holder.findViewById<SearchView>(R.id.searchView).setAdditionalClickListener(SearchBlockOrdersClick(this))
        holder.bind(SearchBlockNoopBind)
    }
}
