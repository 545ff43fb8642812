/*
 * Turns a tap on the delivery-date view into CheckoutEvent.DeliveryDateClicked and passes it to
 * the onClick callback of the adapter object given at construction.
 */
package app.cart.summary;

import android.view.View;

import app.shop.client.presentation.checkout.model.event.CheckoutEvent;

import ru.pelvelor.eldo.presentation.checkout.CheckoutAdapterKt$checkoutDeliveryDateDelegateAdapter$1;

public final class DeliveryDateClickListener implements View.OnClickListener {
    /**
     * The adapter object whose onClick receives every event this listener sends.
     */
    public final CheckoutAdapterKt$checkoutDeliveryDateDelegateAdapter$1 owner;

    public DeliveryDateClickListener(CheckoutAdapterKt$checkoutDeliveryDateDelegateAdapter$1 checkoutAdapterKt$checkoutDeliveryDateDelegateAdapter$1) {
        this.owner = checkoutAdapterKt$checkoutDeliveryDateDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, and every tap sends the same shared INSTANCE.
        this.owner.onClick.invoke(CheckoutEvent.DeliveryDateClicked.INSTANCE);
    }
}
