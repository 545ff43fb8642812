/*
 * Turns a tap on the submit button into CheckoutEvent.SubmitButtonClicked and passes it to the
 * onClick callback of the adapter object given at construction.
 */
package app.cart.summary;

import android.view.View;

import app.shop.client.presentation.checkout.model.event.CheckoutEvent;

import ru.pelvelor.eldo.presentation.checkout.CheckoutAdapterKt$checkoutSubmitButtonDelegateAdapter$1;

public final class SubmitButtonClickListener implements View.OnClickListener {
    /**
     * The adapter object whose onClick receives every event this listener sends.
     */
    public final CheckoutAdapterKt$checkoutSubmitButtonDelegateAdapter$1 owner;

    public SubmitButtonClickListener(CheckoutAdapterKt$checkoutSubmitButtonDelegateAdapter$1 checkoutAdapterKt$checkoutSubmitButtonDelegateAdapter$1) {
        this.owner = checkoutAdapterKt$checkoutSubmitButtonDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, and every tap sends the same shared INSTANCE.
        this.owner.onClick.invoke(CheckoutEvent.SubmitButtonClicked.INSTANCE);
    }
}
