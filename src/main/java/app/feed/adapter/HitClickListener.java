/*
 * Turns a tap on a hit row into a HitClicked intent for the bound block's product, and passes it
 * to the binder's onItemClick function.
 */
package app.feed.adapter;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import ru.pelvelor.eldo.presentation.feed.adapter.HitBinder;

import app.feed.observers.FeedContract;

public final class HitClickListener implements View.OnClickListener {
    public final HitBinder adapter;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public HitClickListener(final HitBinder adapter, final AdapterDelegateLayoutContainerViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        Function1 onItemClick = adapter.getOnItemClick();
        ProductBlock item = (ProductBlock)this.holder.getItem();
        // Only SingleProductBlock items get past this check. Any other ProductBlock bound to this
        // holder ends the tap with NoWhenBranchMatchedException before the callback runs.
        if (!(item instanceof ProductBlock.SingleProductBlock)) {
            throw new NoWhenBranchMatchedException();
        }

        // getProduct is called on the ProductBlock base type, so any block that passed the check
        // above can supply it.
        FeedContract.FeedIntent.HitClicked hitClicked = new FeedContract.FeedIntent.HitClicked(((ProductBlock)this.holder.getItem()).getProduct());
        onItemClick.invoke(hitClicked);
    }
}
