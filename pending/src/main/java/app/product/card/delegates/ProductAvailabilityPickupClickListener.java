package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductAvailabilityDelegatesKt$productAvailabilityPickupDelegateAdapter$1;

/**
 * Wraps the holder's current item in AvailabilityPickupClicked and hands it to the delegate's
 * action.
 */
public final class ProductAvailabilityPickupClickListener implements View.OnClickListener {
    public final v0.i.a.f.a availabilityState;
    public final ProductAvailabilityDelegatesKt$productAvailabilityPickupDelegateAdapter$1 pickupDelegate;

    public ProductAvailabilityPickupClickListener(ProductAvailabilityDelegatesKt$productAvailabilityPickupDelegateAdapter$1 productAvailabilityDelegatesKt$productAvailabilityPickupDelegateAdapter$1, v0.i.a.f.a itemHolder) {
        this.pickupDelegate = productAvailabilityDelegatesKt$productAvailabilityPickupDelegateAdapter$1;
        this.availabilityState = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        // A() is read on each click rather than in the constructor, so the event gets the item
        // held at click time. Any type other than AvailabilityPickupBlock throws
        // ClassCastException here.
        this.pickupDelegate.action.invoke(new ProductCardEvent.AvailabilityPickupClicked((ProductCardItem.AvailabilityPickupBlock) this.availabilityState.A()));
    }
}
