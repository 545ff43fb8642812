package app.cart.partiallyavailable.delivery;

import android.view.View;

import app.cart.partiallyavailable.delivery.selection.DeliverySelectionViewModel;

import ru.pelvelor.eldo.presentation.cart.partiallyavailable.delivery.DeliveryPartiallyAvailableAdapterKt$deliveryGroupDelegateAdapter$1;

/**
 * Sends PreSelectStore for this row's group. The value from holder must be a DeliveryGroup, or the
 * cast throws ClassCastException.
 */
public final class DeliveryGroupClickListener implements View.OnClickListener {
    public final DeliveryPartiallyAvailableAdapterKt$deliveryGroupDelegateAdapter$1 delegate;

    public final v0.i.a.f.a holder;

    /**
     * The first argument is stored as delegate and the second as holder.
     */
    public DeliveryGroupClickListener(DeliveryPartiallyAvailableAdapterKt$deliveryGroupDelegateAdapter$1 adapter, v0.i.a.f.a delegate) {
        this.delegate = adapter;
        this.holder = delegate;
    }

    @Override
    public final void onClick(View view) {
        this.delegate.block.k(new DeliverySelectionViewModel.Action.PreSelectStore(((DeliveryGroupItem.DeliveryGroup) this.holder.A()).group));
    }
}
