/*
 * Turns a tap on the product-of-the-day row into a ProductOfTheDayClicked intent carrying the
 * bound item's ProductDay, and passes it to the binder's onItemClick function. The holder's item
 * is read at tap time and must be a ProductOfTheDayItem, or the cast throws.
 */
package app.feed.adapter;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import ru.pelvelor.eldo.presentation.feed.adapter.ProductOfTheDayBinder;

import app.feed.observers.FeedContract;

public final class ProductOfTheDayClickListener implements View.OnClickListener {

    public final ProductOfTheDayBinder adapter;
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public ProductOfTheDayClickListener(final ProductOfTheDayBinder adapter, final AdapterDelegateLayoutContainerViewHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        adapter.getOnItemClick().invoke(new FeedContract.FeedIntent.ProductOfTheDayClicked(((ProductOfTheDayItem)this.holder.getItem()).productDay));
    }

}
