/*
 * Forwards a click on a bonuses promo row to the binder's action callback as PromoClicked with
 * that row's promotion. The item's available count is not sent.
 */
package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.PromoBonusesDelegateBinder;

public final class PromoBonusesClickListener implements View.OnClickListener {
    public final PromoBonusesDelegateBinder delegate;

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder;

    public PromoBonusesClickListener(PromoBonusesDelegateBinder delegate, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item is read at click time and must be a PromoItem.Bonuses; any other type makes the
        // cast throw.
        this.delegate.getAction().invoke(new CartViewModel2.Action.PromoClicked(((CartItem.PromoItem.Bonuses) this.viewHolder.getItem()).promotion));
    }
}
