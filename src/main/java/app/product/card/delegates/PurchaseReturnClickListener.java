/*
 * Turns a click on the purchase return block into a PurchaseReturnInfoClicked event and passes it
 * to the stored callback.
 */
package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PurchaseReturnClickListener implements View.OnClickListener {
    public final Function1<? super ProductCardEvent, Unit> purchaseReturnDelegate;

    public PurchaseReturnClickListener(Function1<? super ProductCardEvent, Unit> productAdditionalBlockDelegatesKt$purchaseReturnDelegateAdapter$1) {
        this.purchaseReturnDelegate = productAdditionalBlockDelegatesKt$purchaseReturnDelegateAdapter$1;
    }

    @Override
    public final void onClick(View view) {
        // No view or item data is read, so every click sends the same singleton instance.
        this.purchaseReturnDelegate.invoke(ProductCardEvent.PurchaseReturnInfoClicked.INSTANCE);
    }
}
