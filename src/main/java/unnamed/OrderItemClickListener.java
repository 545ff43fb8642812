/*
 * Forwards a click on an order row to the binder's onItemClick callback. Kind 0 sends an
 * OrderClicked event and kind 1 sends a PayButtonClicked event, and each carries the order of the
 * item bound at click time.
 */
package unnamed;

import android.view.View;

import app.profile.orders.items.OrdersListItem;
import app.payment.model.PaymentViewModel2;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter.OrderItemBinder;

public final class OrderItemClickListener implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    /**
     * Must be an OrderItemBinder.
     */
    public final Object owner;
    /**
     * Must be a view holder whose item is an OrdersListItem.OrderItem; the item is read on each
     * click, not captured here.
     */
    public final Object holder;

    public OrderItemClickListener(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            ((OrderItemBinder) this.owner).getOnItemClick().invoke(new PaymentViewModel2.ViewEvent.OrderClicked(((OrdersListItem.OrderItem) ((AdapterDelegateLayoutContainerViewHolder) this.holder).getItem()).order));
        } else if (kind == 1) {
            ((OrderItemBinder) this.owner).getOnItemClick().invoke(new PaymentViewModel2.ViewEvent.PayButtonClicked(((OrdersListItem.OrderItem) ((AdapterDelegateLayoutContainerViewHolder) this.holder).getItem()).order));
        } else {
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }
}
