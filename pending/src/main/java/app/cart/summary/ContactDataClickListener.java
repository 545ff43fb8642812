/*
 * Turns a tap on the contact-data view into CheckoutEvent.ContactDataClicked and passes it to the
 * onClick callback of the adapter object given at construction.
 */
package app.cart.summary;

import android.view.View;

import app.shop.client.presentation.checkout.model.event.CheckoutEvent;

import ru.pelvelor.eldo.presentation.checkout.CheckoutAdapterKt$checkoutContactDataDelegateAdapter$1;

public final class ContactDataClickListener implements View.OnClickListener {
    /**
     * The adapter object whose onClick receives every event this listener sends.
     */
    public final CheckoutAdapterKt$checkoutContactDataDelegateAdapter$1 owner;

    public ContactDataClickListener(CheckoutAdapterKt$checkoutContactDataDelegateAdapter$1 checkoutAdapterKt$checkoutContactDataDelegateAdapter$1) {
        this.owner = checkoutAdapterKt$checkoutContactDataDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, and every tap sends the same shared INSTANCE.
        this.owner.onClick.invoke(CheckoutEvent.ContactDataClicked.INSTANCE);
    }
}
