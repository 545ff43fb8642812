package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.CartAdapterKt$pickupStoreChooserDelegateAdapter$1;

/**
 * Handles a tap on the pickup store chooser.
 */
public final class PickupStoreChooserClickListener implements View.OnClickListener {
    public final CartAdapterKt$pickupStoreChooserDelegateAdapter$1 delegate;

    public PickupStoreChooserClickListener(CartAdapterKt$pickupStoreChooserDelegateAdapter$1 delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Always sends the shared Reload action and ignores which row was tapped.
        this.delegate.block.invoke(CartViewModel2.Action.Reload.INSTANCE);
    }
}
