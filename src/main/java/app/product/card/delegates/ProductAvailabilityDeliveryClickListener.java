/*
 * Turns a click on the delivery availability row into an AvailabilityDeliveryClicked event that
 * carries that row's block. The event goes to the action held by the DeliveryItemSetup.
 */
package app.product.card.delegates;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.DeliveryItemSetup;

public final class ProductAvailabilityDeliveryClickListener implements View.OnClickListener {
    public final AdapterDelegateLayoutContainerViewHolder<?> availabilityState;
    public final DeliveryItemSetup deliveryDelegate;

    public ProductAvailabilityDeliveryClickListener(DeliveryItemSetup productAvailabilityDelegatesKt$productAvailabilityDeliveryDelegateAdapter$1, AdapterDelegateLayoutContainerViewHolder<?> itemHolder) {
        this.deliveryDelegate = productAvailabilityDelegatesKt$productAvailabilityDeliveryDelegateAdapter$1;
        this.availabilityState = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        // The item is read when the click happens, so a holder rebound to another row sends that
        // row's block. The item must be an AvailabilityDeliveryBlock, or the cast throws
        // ClassCastException.
        this.deliveryDelegate.getAction().invoke(new ProductCardEvent.AvailabilityDeliveryClicked((ProductBlock.AvailabilityDeliveryBlock) this.availabilityState.getItem()));
    }
}
