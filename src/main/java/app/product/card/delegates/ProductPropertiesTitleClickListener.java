/*
 * Click listener for the properties block title; like the see-all listener it forwards
 * AllPropertiesClicked, so the title and the button lead to one outcome.
 */
package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductPropertiesTitleClickListener implements View.OnClickListener {
    /**
     * Callback fed with the event, set once in the constructor.
     */
    public final Function1<? super ProductCardViewModel2.ProductCardEvent, Unit> delegate;

    public ProductPropertiesTitleClickListener(Function1<? super ProductCardViewModel2.ProductCardEvent, Unit> productPropertiesDelegatesKt$productPropertiesBlockTitleDelegateAdapter$1) {
        this.delegate = productPropertiesDelegatesKt$productPropertiesBlockTitleDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tapped view is ignored, and every click sends the same singleton instance.
        this.delegate.invoke(ProductCardViewModel2.ProductCardEvent.AllPropertiesClicked.INSTANCE);
    }
}
