/*
 * Sends the action held in Submit.instance to the binder's action callback whenever the
 * unauthorized bonuses row is clicked.
 */
package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.PromoBonusesUnauthorizedDelegateBinder;

public final class PromoBonusesUnauthorizedClickListener implements View.OnClickListener {
    public final PromoBonusesUnauthorizedDelegateBinder delegate;

    public PromoBonusesUnauthorizedClickListener(PromoBonusesUnauthorizedDelegateBinder delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Nothing from the row is read, so the listener needs no view holder.
        this.delegate.getAction().invoke(CartViewModel2.Action.Submit.instance);
    }
}
