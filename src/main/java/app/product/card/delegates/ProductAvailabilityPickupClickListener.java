/*
 * Turns a click on the pickup availability row into an AvailabilityPickupClicked event that
 * carries that row's block. The event goes to the action held by the PickupItemSetup.
 */
package app.product.card.delegates;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.PickupItemSetup;

public final class ProductAvailabilityPickupClickListener implements View.OnClickListener {
    public final AdapterDelegateLayoutContainerViewHolder<?> availabilityState;
    public final PickupItemSetup pickupDelegate;

    public ProductAvailabilityPickupClickListener(PickupItemSetup productAvailabilityDelegatesKt$productAvailabilityPickupDelegateAdapter$1, AdapterDelegateLayoutContainerViewHolder<?> itemHolder) {
        this.pickupDelegate = productAvailabilityDelegatesKt$productAvailabilityPickupDelegateAdapter$1;
        this.availabilityState = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        // The item is read at click time, so a rebound holder sends its current block. The item
        // must be an AvailabilityPickupBlock, or the cast throws ClassCastException.
        this.pickupDelegate.getAction().invoke(new ProductCardEvent.AvailabilityPickupClicked((ProductBlock.AvailabilityPickupBlock) this.availabilityState.getItem()));
    }
}
