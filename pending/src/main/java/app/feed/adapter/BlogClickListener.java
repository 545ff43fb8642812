package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.EvleLioAdapterKt$evleLioDelegateAdapter$1;

import app.feed.observers.FeedContract;

public final class BlogClickListener implements View.OnClickListener {
    public final EvleLioAdapterKt$evleLioDelegateAdapter$1 adapter;
    public final v0.i.a.f.a holder;

    public BlogClickListener(final EvleLioAdapterKt$evleLioDelegateAdapter$1 adapter, final v0.i.a.f.a holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The blog is taken from the holder's item when clicked, so a rebound holder sends its
        // current blog. A non-BlogItem item throws ClassCastException.
        adapter.callback.invoke(new FeedContract.FeedIntent.BlogClicked(((BlogItem)holder.A()).blog));
    }
}
