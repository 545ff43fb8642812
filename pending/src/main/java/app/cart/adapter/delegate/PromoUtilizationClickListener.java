package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.CartAdapterKt$promoUtilizationDelegateAdapter$1;

/**
 * Handles a tap on a utilization promo row.
 */
public final class PromoUtilizationClickListener implements View.OnClickListener {
    public final CartAdapterKt$promoUtilizationDelegateAdapter$1 delegate;

    public final v0.i.a.f.a viewHolder;

    public PromoUtilizationClickListener(CartAdapterKt$promoUtilizationDelegateAdapter$1 delegate, v0.i.a.f.a viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Acts only when the promotion still has remaining valid positions. With an empty list the
        // tap is ignored.
        if (!((CartItem.PromoItem.Utilization) this.viewHolder.A()).promotion.getRemainingValidPositions().isEmpty()) {
            this.delegate.action.invoke(new CartViewModel2.Action.PromoClicked(((CartItem.PromoItem.Utilization) this.viewHolder.A()).promotion));
        }
    }
}
