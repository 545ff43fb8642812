/*
 * Runs once for each new order view holder, setting the row's click listener and registering the
 * binder run on each bind.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedItem
import app.feed.adapter.OrderEventClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class OrderEventInit(@JvmField val clickHandler: (Any?) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<FeedItem.OrderItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<FeedItem.OrderItem>) {
        // Unlike the bonus rows, the listener receives the holder as well as this instance.
        holder.itemView.setOnClickListener(OrderEventClickListener(this, holder))
        holder.bind(OrderEventBinder(holder))
    }
}
