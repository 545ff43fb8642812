/*
 * Turns a tap on the payment-type view into CheckoutEvent.PaymentTypeClicked and passes it to the
 * onClick callback of the adapter object given at construction.
 */
package app.cart.summary;

import android.view.View;

import app.shop.client.presentation.checkout.model.event.CheckoutEvent;

import ru.pelvelor.eldo.presentation.checkout.CheckoutAdapterKt$checkoutPaymentTypeDelegateAdapter$1;

public final class PaymentTypeClickListener implements View.OnClickListener {
    /**
     * The adapter object whose onClick receives every event this listener sends.
     */
    public final CheckoutAdapterKt$checkoutPaymentTypeDelegateAdapter$1 owner;

    public PaymentTypeClickListener(CheckoutAdapterKt$checkoutPaymentTypeDelegateAdapter$1 checkoutAdapterKt$checkoutPaymentTypeDelegateAdapter$1) {
        this.owner = checkoutAdapterKt$checkoutPaymentTypeDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, and every tap sends the same shared INSTANCE.
        this.owner.onClick.invoke(CheckoutEvent.PaymentTypeClicked.INSTANCE);
    }
}
