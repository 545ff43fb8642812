package app.feed.adapter

import app.feed.adapter.BlogClickListener
import app.feed.adapter.BlogItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class EvleLioDelegateBinder(val callback: (Any?) -> Unit) :
    ((AdapterDelegateLayoutContainerViewHolder<BlogItem>) -> Unit) {
    /**
     * Runs once per created holder. The click listener gets this binder so it can reach callback.
     */
    override fun invoke(item: AdapterDelegateLayoutContainerViewHolder<BlogItem>) {
        item.itemView.setOnClickListener(BlogClickListener(this, item))
        item.bind(EvleLioViewHolderBinder(item))
    }
}
