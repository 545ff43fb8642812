package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.EldoTubeAdapterKt$eldoTubeAdapterDelegate$1;

import app.feed.observers.FeedContract;

public final class TubeClickListener implements View.OnClickListener {

    public final EldoTubeAdapterKt$eldoTubeAdapterDelegate$1 adapter;
    public final v0.i.a.f.a holder;

    public TubeClickListener(final EldoTubeAdapterKt$eldoTubeAdapterDelegate$1 adapter, final v0.i.a.f.a holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // This passes the whole VideoItem rather than just its video. The holder's item must be a
        // VideoItem, or the cast throws ClassCastException.
        adapter.callback.invoke(new FeedContract.FeedIntent.VideoItemClicked((TubeContentItem.VideoItem)holder.A()));
    }
}
