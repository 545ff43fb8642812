/*
 * Forwards a click on a credit promo row to the binder's action callback as PromoClicked, but only
 * while that promotion's status is not ENABLE.
 */
package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.presentation.cart.adapter.PromoCreditBinding;

public final class PromoCreditClickListener implements View.OnClickListener {
    public final PromoCreditBinding delegate;

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder;

    public PromoCreditClickListener(PromoCreditBinding delegate, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks are dropped when the status is ENABLE. Any other status, including null, sends
        // the action. The item is read twice, both times from the holder's current binding.
        if (((CartItem.PromoItem.Credit) this.viewHolder.getItem()).promotion.getPromoStatus() != Cart.Promotion.PromoStatus.ENABLE) {
            this.delegate.getAction().invoke(new CartViewModel2.Action.PromoClicked(((CartItem.PromoItem.Credit) this.viewHolder.getItem()).promotion));
        }
    }
}
