package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductAvailabilityDelegatesKt$productAvailabilityDeliveryDelegateAdapter$1;

/**
 * Wraps the holder's current item in AvailabilityDeliveryClicked and hands it to the delegate's
 * action.
 */
public final class ProductAvailabilityDeliveryClickListener implements View.OnClickListener {
    public final v0.i.a.f.a availabilityState;
    public final ProductAvailabilityDelegatesKt$productAvailabilityDeliveryDelegateAdapter$1 deliveryDelegate;

    public ProductAvailabilityDeliveryClickListener(ProductAvailabilityDelegatesKt$productAvailabilityDeliveryDelegateAdapter$1 productAvailabilityDelegatesKt$productAvailabilityDeliveryDelegateAdapter$1, v0.i.a.f.a itemHolder) {
        this.deliveryDelegate = productAvailabilityDelegatesKt$productAvailabilityDeliveryDelegateAdapter$1;
        this.availabilityState = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        // A() is read on each click rather than in the constructor, so the event gets the item
        // held at click time. Any type other than AvailabilityDeliveryBlock throws
        // ClassCastException here.
        this.deliveryDelegate.action.invoke(new ProductCardEvent.AvailabilityDeliveryClicked((ProductCardItem.AvailabilityDeliveryBlock) this.availabilityState.A()));
    }
}
