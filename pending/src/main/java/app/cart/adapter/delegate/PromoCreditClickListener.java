package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.presentation.cart.adapter.CartAdapterKt$promoCreditDelegateAdapter$1;

/**
 * Handles a tap on a credit promo row.
 */
public final class PromoCreditClickListener implements View.OnClickListener {
    public final CartAdapterKt$promoCreditDelegateAdapter$1 delegate;

    public final v0.i.a.f.a viewHolder;

    public PromoCreditClickListener(CartAdapterKt$promoCreditDelegateAdapter$1 delegate, v0.i.a.f.a viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Sends the action only when the status is not ENABLE, so a tap on an enabled credit promo
        // does nothing. A null status differs from ENABLE and does send the action.
        if (((CartItem.PromoItem.Credit) this.viewHolder.A()).promotion.promoStatus != Cart.Promotion.PromoStatus.ENABLE) {
            this.delegate.action.invoke(new CartViewModel2.Action.PromoClicked(((CartItem.PromoItem.Credit) this.viewHolder.A()).promotion));
        }
    }
}
