/*
 * Sets up one banner view holder by putting a click listener on the whole item view and adding a
 * bind step that fills in the cover.
 */
package app.feed.adapter

import app.feed.adapter.BannerClickListener
import app.feed.adapter.BannerListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class BannerDelegateBinder(val callback: (Any?) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<BannerListItem>) -> Unit {
    override fun invoke(item: AdapterDelegateLayoutContainerViewHolder<BannerListItem>) {
        item.itemView.setOnClickListener(BannerClickListener(this, item))
        // The binder is registered here and runs on each later bind of this holder, not at once.
        item.bind(BannerViewHolderBinder(item))
    }
}
