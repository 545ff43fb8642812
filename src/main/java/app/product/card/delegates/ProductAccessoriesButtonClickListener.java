/*
 * Turns a click on the accessories button into an AllAccessoriesClicked event for the stored
 * callback, so a screen can respond to the button without the view knowing the handler.
 */
package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductAccessoriesButtonClickListener implements View.OnClickListener {
    public final Function1<? super ProductCardEvent, Unit> buttonDelegate;

    public ProductAccessoriesButtonClickListener(Function1<? super ProductCardEvent, Unit> productAccessoriesDelegatesKt$productAccessoriesButtonBlockDelegateAdapter$1) {
        this.buttonDelegate = productAccessoriesDelegatesKt$productAccessoriesButtonBlockDelegateAdapter$1;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is ignored, and every click sends the same singleton event.
        this.buttonDelegate.invoke(ProductCardEvent.AllAccessoriesClicked.INSTANCE);
    }
}
