package app.feed.adapter

import app.feed.adapter.EldoContentItem
import app.feed.adapter.EldoTubeClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class EldoTubeDelegateBinder(val callback: (AdapterDelegateLayoutContainerViewHolder<EldoContentItem.Tube>) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<EldoContentItem.Tube>) -> Unit {
    /**
     * Runs once per created holder. The click listener gets this binder so it can reach callback.
     */
    override fun invoke(item: AdapterDelegateLayoutContainerViewHolder<EldoContentItem.Tube>) {
        item.itemView.setOnClickListener(EldoTubeClickListener(this, item))
        item.bind(EldoTubeViewHolderBinder(item))
    }
}
