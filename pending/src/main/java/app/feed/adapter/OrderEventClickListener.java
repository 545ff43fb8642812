package app.feed.adapter;

import android.view.View;

import ru.pelvelor.eldo.presentation.feed.adapter.EventsAdapterKt$orderEventDelegateAdapter$1;

import app.feed.observers.FeedContract;

/**
* Обработчик нажатий на заказ в ленте событий
*/
public final class OrderEventClickListener implements View.OnClickListener {

    public final EventsAdapterKt$orderEventDelegateAdapter$1 delegate;

    public final v0.i.a.f.a viewHolder;

    public OrderEventClickListener(EventsAdapterKt$orderEventDelegateAdapter$1 delegate, v0.i.a.f.a viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The holder's A() result must be an OrderItem, otherwise the cast throws
        // ClassCastException. The intent carries that item's order.
        this.delegate.clickHandler.k(new FeedContract.FeedIntent.OrderEventClicked(((FeedItem.OrderItem) this.viewHolder.A()).order));
    }
}
