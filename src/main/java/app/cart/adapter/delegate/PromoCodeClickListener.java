/*
 * Forwards a click on a promo code row to the binder's action callback as PromoClicked with the
 * row's promotion, read from the bound item at click time.
 */
package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.PromoCodeBinder;

public final class PromoCodeClickListener implements View.OnClickListener {
    public final PromoCodeBinder delegate;

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder;

    public PromoCodeClickListener(PromoCodeBinder delegate, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The bound item must be a PromoItem.PromoCode; any other type makes the cast throw
        // ClassCastException.
        this.delegate.getAction().invoke(new CartViewModel2.Action.PromoClicked(((CartItem.PromoItem.PromoCode) this.viewHolder.getItem()).promotion));
    }
}
