/*
 * Casts the received object to the layout-container holder and routes clicks on its whole item
 * view to FeedSelectionClickListener with this delegate; no bind action is registered.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedSelectionClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class FeedSelectionDelegate(@JvmField internal val callback:(Any)->Unit):Function1<Any,Unit>{
    override fun invoke(it: Any){
        val holder = it as AdapterDelegateLayoutContainerViewHolder<*>
        holder.itemView.setOnClickListener(FeedSelectionClickListener(this))
    }
}
