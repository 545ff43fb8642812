package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.ProductOfTheDayAdapterKt$productOfTheDayDelegateAdapter$1;

import app.feed.observers.FeedContract;

public final class ProductOfTheDayClickListener implements View.OnClickListener {

    public final ProductOfTheDayAdapterKt$productOfTheDayDelegateAdapter$1 adapter;
    public final v0.i.a.f.a holder;

    public ProductOfTheDayClickListener(final ProductOfTheDayAdapterKt$productOfTheDayDelegateAdapter$1 adapter, final v0.i.a.f.a holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // The item is read from the holder on each click, not at construction, so the intent
        // carries the current ProductDay. Any other item type throws ClassCastException.
        adapter.onItemClick.invoke(new FeedContract.FeedIntent.ProductOfTheDayClicked(((ProductOfTheDayItem)this.holder.A()).productDay));
    }

}
