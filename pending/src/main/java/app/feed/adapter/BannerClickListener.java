package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.BannerAdapterKt$bannerDelegateAdapter$1;

import app.feed.observers.FeedContract;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerAdapterKt$bannerDelegateAdapter$1 adapter;
    public final v0.i.a.f.a holder;

    public BannerClickListener(final BannerAdapterKt$bannerDelegateAdapter$1 adapter, final v0.i.a.f.a holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The item is read from the holder at click time, so a rebound holder reports its current
        // banner. A non-BannerListItem item throws ClassCastException.
        this.adapter.callback.invoke(new FeedContract.FeedIntent.BannerClicked(((BannerListItem)holder.A()).banner));
    }
}
