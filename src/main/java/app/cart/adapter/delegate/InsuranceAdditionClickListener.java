/*
 * Sends the action held in Reset.instance to the delegate's block when the insurance addition row
 * is clicked. No row data is read, so the listener keeps only the delegate.
 */
package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.InsuranceAdditionDelegate;

public final class InsuranceAdditionClickListener implements View.OnClickListener {
    public final InsuranceAdditionDelegate delegate;

    public InsuranceAdditionClickListener(InsuranceAdditionDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.delegate.getBlock().invoke(CartViewModel2.Action.Reset.instance);
    }
}
