/*
 * Forwards a click on a utilization promo row to the binder's action callback as PromoClicked, but
 * only when the promotion still has remaining valid positions.
 */
package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.PromoUtilizationBinding;

public final class PromoUtilizationClickListener implements View.OnClickListener {
    public final PromoUtilizationBinding delegate;

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder;

    public PromoUtilizationClickListener(PromoUtilizationBinding delegate, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // When getRemainingValidPositions returns an empty result, the click is ignored and no
        // action is sent. The check runs again on every click, so the outcome follows the
        // promotion currently bound.
        if (!app.mapping.ModelMappingKt.getRemainingValidPositions(((CartItem.PromoItem.Utilization) this.viewHolder.getItem()).promotion).isEmpty()) {
            this.delegate.getAction().invoke(new CartViewModel2.Action.PromoClicked(((CartItem.PromoItem.Utilization) this.viewHolder.getItem()).promotion));
        }
    }
}
