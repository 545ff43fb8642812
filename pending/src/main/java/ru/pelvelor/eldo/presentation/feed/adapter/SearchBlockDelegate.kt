package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.SearchBlockClickListener
import v0.i.a.f.a
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.SearchView

internal class SearchBlockDelegate(internal val callback:(Any)->Unit):Function1<Any,Unit>{
    override fun invoke(it: Any){
        // The argument must be an `a`. Anything else throws ClassCastException.
        val holder = it as a
        holder.itemView.findViewById<SearchView>(R.id.searchView).setOnClickListener(SearchBlockClickListener(this))
        // The same SearchView gets a second listener, which reports orders clicks.
        holder.itemView.findViewById<SearchView>(R.id.searchView).setAdditionalClickListener(SearchBlockOrdersClick(this))
        holder.x(SearchBlockNoopBind)
    }
}
