/*
 * Sets up one blog view holder by putting a BlogClickListener on the whole item view and adding a
 * bind step that fills in the cover and title.
 */
package app.feed.adapter

import app.feed.adapter.BlogClickListener
import app.feed.adapter.BlogClickListener as EvleLioClickListener
import app.feed.adapter.BlogItem
import app.feed.adapter.BlogItem as EvleLioItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class EvleLioDelegateBinder(val callback: (Any?) -> Unit) :
    ((AdapterDelegateLayoutContainerViewHolder<EvleLioItem>) -> Unit) {
    override fun invoke(item: AdapterDelegateLayoutContainerViewHolder<EvleLioItem>) {
        item.itemView.setOnClickListener(EvleLioClickListener(this, item))
        // The binder is registered here and runs on each later bind of this holder.
        item.bind(EvleLioViewHolderBinder(item))
    }
}
