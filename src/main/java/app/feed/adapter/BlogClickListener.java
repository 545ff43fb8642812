/*
 * Turns a tap on a blog row into an EvleLioClicked intent carrying the bound BlogItem's blog, and
 * passes it to the binder's callback. The item is read at tap time and must be a BlogItem, or the
 * cast throws.
 */
package app.feed.adapter;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;


import app.feed.observers.FeedContract;

public final class BlogClickListener implements View.OnClickListener {
    public final EvleLioDelegateBinder adapter;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public BlogClickListener(final EvleLioDelegateBinder adapter, final AdapterDelegateLayoutContainerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        adapter.getCallback().invoke(new FeedContract.FeedIntent.EvleLioClicked(((BlogItem)holder.getItem()).blog));
    }
}
