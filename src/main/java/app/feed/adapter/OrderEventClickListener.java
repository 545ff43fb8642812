/*
 * Builds an OrderEventClicked intent from the order of the FeedItem.OrderItem currently bound to
 * the view holder, then hands it to the delegate's clickHandler.
 */
package app.feed.adapter;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import ru.pelvelor.eldo.presentation.feed.adapter.OrderEventInit;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на заказ в ленте событий
*/
public final class OrderEventClickListener implements View.OnClickListener {

    public final OrderEventInit delegate;

    /**
     * The holder is kept rather than its item, so the order is resolved only when a tap happens.
     */
    public final AdapterDelegateLayoutContainerViewHolder viewHolder;

    public OrderEventClickListener(OrderEventInit delegate, AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // A recycled holder yields the order bound at tap time. If the bound item is not an
        // OrderItem, the cast throws before any intent is sent.
        this.delegate.clickHandler.invoke(new FeedContract.FeedIntent.OrderEventClicked(((FeedItem.OrderItem) this.viewHolder.getItem()).order));
    }
}
