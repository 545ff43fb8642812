/*
 * Sends the action held in Reload.instance to the pickup store chooser delegate's block on every
 * click.
 */
package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.PickupStoreChooserDelegate;

public final class PickupStoreChooserClickListener implements View.OnClickListener {
    public final PickupStoreChooserDelegate delegate;

    public PickupStoreChooserClickListener(PickupStoreChooserDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action does not depend on the bound item, so this listener keeps no view holder.
        this.delegate.getBlock().invoke(CartViewModel2.Action.Reload.instance);
    }
}
