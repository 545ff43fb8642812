/*
 * Sets up one video view holder by putting a click listener on the whole item view and adding a
 * bind step that fills in the thumbnail and title.
 */
package app.feed.adapter

import app.feed.adapter.TubeContentItem
import app.feed.adapter.TubeClickListener
import app.feed.adapter.TubeClickListener as EldoTubeClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class EldoTubeDelegateBinder(val callback: (Any?) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<TubeContentItem.VideoItem>) -> Unit {
    override fun invoke(item: AdapterDelegateLayoutContainerViewHolder<TubeContentItem.VideoItem>) {
        item.itemView.setOnClickListener(EldoTubeClickListener(this, item))
        // The binder runs on every bind, so a recycled holder gets the current item's content.
        item.bind(EldoTubeViewHolderBinder(item))
    }
}
