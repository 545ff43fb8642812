package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductAdditionalBlockDelegatesKt$purchaseReturnDelegateAdapter$1;

/**
 * Click handler for the purchase return block.
 */
public final class PurchaseReturnClickListener implements View.OnClickListener {
    public final ProductAdditionalBlockDelegatesKt$purchaseReturnDelegateAdapter$1 purchaseReturnDelegate;

    public PurchaseReturnClickListener(ProductAdditionalBlockDelegatesKt$purchaseReturnDelegateAdapter$1 productAdditionalBlockDelegatesKt$purchaseReturnDelegateAdapter$1) {
        this.purchaseReturnDelegate = productAdditionalBlockDelegatesKt$purchaseReturnDelegateAdapter$1;
    }

    @Override
    public final void onClick(View view) {
        // Sends the payload-free Close singleton, and the clicked view is not passed on, so every
        // click looks identical to the action.
        this.purchaseReturnDelegate.action.invoke(ProductCardEvent.Close.INSTANCE);
    }
}
