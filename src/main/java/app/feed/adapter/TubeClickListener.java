/*
 * Turns a tap on a video row into an EldoVideoItemClicked intent and passes it to the binder's
 * callback. The intent carries the whole bound TubeContentItem.VideoItem, not just its video, and
 * the cast throws if the holder is bound to another type.
 */
package app.feed.adapter;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;


import app.feed.observers.FeedContract;

public final class TubeClickListener implements View.OnClickListener {

    public final EldoTubeDelegateBinder adapter;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public TubeClickListener(final EldoTubeDelegateBinder adapter, final AdapterDelegateLayoutContainerViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        adapter.getCallback().invoke(new FeedContract.FeedIntent.EldoVideoItemClicked((TubeContentItem.VideoItem)holder.getItem()));
    }
}
