/*
 * Turns a tap on the store-info view into CheckoutEvent.StoreInfoClicked and passes it to the
 * onClick callback of the adapter object given at construction.
 */
package app.cart.summary;

import android.view.View;

import app.shop.client.presentation.checkout.model.event.CheckoutEvent;

import ru.pelvelor.eldo.presentation.checkout.CheckoutAdapterKt$checkoutStoreInfoDelegateAdapter$1;

public final class StoreInfoClickListener implements View.OnClickListener {
    /**
     * The adapter object whose onClick receives every event this listener sends.
     */
    public final CheckoutAdapterKt$checkoutStoreInfoDelegateAdapter$1 owner;

    public StoreInfoClickListener(CheckoutAdapterKt$checkoutStoreInfoDelegateAdapter$1 checkoutAdapterKt$checkoutStoreInfoDelegateAdapter$1) {
        this.owner = checkoutAdapterKt$checkoutStoreInfoDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, and every tap sends the same shared INSTANCE.
        this.owner.onClick.invoke(CheckoutEvent.StoreInfoClicked.INSTANCE);
    }
}
