/*
 * Turns a tap on the delivery-time view into CheckoutEvent.DeliveryTimeClicked and passes it to
 * the onClick callback of the adapter object given at construction.
 */
package app.cart.summary;

import android.view.View;

import app.shop.client.presentation.checkout.model.event.CheckoutEvent;

import ru.pelvelor.eldo.presentation.checkout.CheckoutAdapterKt$checkoutDeliveryTimeDelegateAdapter$1;

public final class DeliveryTimeClickListener implements View.OnClickListener {
    /**
     * The adapter object whose onClick receives every event this listener sends.
     */
    public final CheckoutAdapterKt$checkoutDeliveryTimeDelegateAdapter$1 owner;

    public DeliveryTimeClickListener(CheckoutAdapterKt$checkoutDeliveryTimeDelegateAdapter$1 checkoutAdapterKt$checkoutDeliveryTimeDelegateAdapter$1) {
        this.owner = checkoutAdapterKt$checkoutDeliveryTimeDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, and every tap sends the same shared INSTANCE.
        this.owner.onClick.invoke(CheckoutEvent.DeliveryTimeClicked.INSTANCE);
    }
}
