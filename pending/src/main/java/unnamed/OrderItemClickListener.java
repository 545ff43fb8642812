package unnamed;

import android.view.View;

import app.profile.orders.items.OrdersListItem;
import app.client.core.ui.profile.orders.list.viewmodel.PaymentViewModel;

import ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter.ProfileOrdersAdapterKt$orderItemAdapterDelegate$1;

/**
 * holder must be an adapter holder whose A() result is an OrdersListItem.OrderItem. Otherwise the
 * cast fails with ClassCastException on click.
 */
public final class OrderItemClickListener implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    public final Object owner;
    public final Object holder;

    public OrderItemClickListener(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // The order is read from the holder at click time, so a recycled holder sends the order
        // bound at that moment.
        if (kind == 0) {
            ((ProfileOrdersAdapterKt$orderItemAdapterDelegate$1) this.owner).onItemClick.k(new PaymentViewModel.ViewEvent.OrderClicked(((OrdersListItem.OrderItem) ((v0.i.a.f.a) this.holder).A()).order));
        } else if (kind == 1) {
            ((ProfileOrdersAdapterKt$orderItemAdapterDelegate$1) this.owner).onItemClick.k(new PaymentViewModel.ViewEvent.PayButtonClicked(((OrdersListItem.OrderItem) ((v0.i.a.f.a) this.holder).A()).order));
        } else {
            // Any kind other than 0 or 1 throws NullPointerException.
            throw null;
        }
    }
}
