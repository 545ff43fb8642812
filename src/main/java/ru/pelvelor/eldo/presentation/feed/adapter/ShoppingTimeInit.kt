/*
 * Sets up Placeholder rows: no click listener is attached, and the registered bind block does
 * nothing.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal object ShoppingTimeInit : (AdapterDelegateLayoutContainerViewHolder<FeedItem.Placeholder>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<FeedItem.Placeholder>) {
        holder.bind(ShoppingTimeEmptyBind)
    }
}
