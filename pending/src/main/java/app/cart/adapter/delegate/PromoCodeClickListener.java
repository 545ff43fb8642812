package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.CartAdapterKt$promoCodeDelegateAdapter$1;

/**
 * Handles a tap on a promo code row.
 */
public final class PromoCodeClickListener implements View.OnClickListener {
    public final CartAdapterKt$promoCodeDelegateAdapter$1 delegate;

    public final v0.i.a.f.a viewHolder;

    public PromoCodeClickListener(CartAdapterKt$promoCodeDelegateAdapter$1 delegate, v0.i.a.f.a viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Casts the item to PromoItem.PromoCode, throwing ClassCastException otherwise, and sends
        // its promotion in PromoClicked.
        this.delegate.bindAction.invoke(new CartViewModel2.Action.PromoClicked(((CartItem.PromoItem.PromoCode) this.viewHolder.A()).promotion));
    }
}
