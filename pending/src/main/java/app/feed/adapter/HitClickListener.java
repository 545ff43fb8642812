package app.feed.adapter;

import android.view.View;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import ru.pelvelor.eldo.presentation.feed.adapter.ProductsAdapterKt$hitAdapterDelegate$1;

import app.feed.observers.FeedContract;

public final class HitClickListener implements View.OnClickListener {
    public final ProductsAdapterKt$hitAdapterDelegate$1 adapter;
    public final v0.i.a.f.a holder;

    public HitClickListener(final ProductsAdapterKt$hitAdapterDelegate$1 adapter, final v0.i.a.f.a holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        Function1 onItemClick = adapter.onItemClick;
        ProductBlock item = (ProductBlock)this.holder.A();
        // Only single-product blocks are handled here. Any other ProductBlock subtype throws
        // NoWhenBranchMatchedException instead of sending an intent. The item is read again after
        // this check, at click time.
        if (!(item instanceof ProductBlock.SingleProductBlock)) {
            throw new NoWhenBranchMatchedException();
        }

        FeedContract.FeedIntent.HitClicked hitClicked = new FeedContract.FeedIntent.HitClicked(((ProductBlock)this.holder.A()).product);
        onItemClick.invoke(hitClicked);
    }
}
