/*
 * Turns a tap on a banner row into a BannerClicked intent and passes it to the binder's callback.
 * The holder's item is read at tap time and must be a BannerListItem, or the cast throws.
 */
package app.feed.adapter;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;


import app.feed.observers.FeedContract;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerDelegateBinder adapter;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public BannerClickListener(final BannerDelegateBinder adapter, final AdapterDelegateLayoutContainerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.getCallback().invoke(new FeedContract.FeedIntent.BannerClicked(((BannerListItem)holder.getItem()).banner));
    }
}
