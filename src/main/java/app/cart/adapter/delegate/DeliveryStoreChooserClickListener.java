/*
 * Forwards a click on the delivery store chooser to the binder's onChangeGroup callback as an
 * OpenDeliveryPartiallyAvailable action.
 */
package app.cart.adapter.delegate;

import android.view.View;

import app.cart.flow.CartViewModel2;
import ru.pelvelor.eldo.presentation.cart.adapter.DeliveryStoreChooserBinder;

public final class DeliveryStoreChooserClickListener implements View.OnClickListener {
    public final DeliveryStoreChooserBinder delegate;

    public DeliveryStoreChooserClickListener(DeliveryStoreChooserBinder delegate) {
        this.delegate = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The flag is always true and no item data is read, so this listener keeps no view holder.
        this.delegate.getOnChangeGroup().invoke(new CartViewModel2.Action.OpenDeliveryPartiallyAvailable(true));
    }
}
