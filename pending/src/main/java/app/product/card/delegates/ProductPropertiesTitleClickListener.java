package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductPropertiesDelegatesKt$productPropertiesBlockTitleDelegateAdapter$1;

/**
 * Click listener for the properties block title. It keeps the delegate so every click reaches that
 * delegate's callback.
 */
public final class ProductPropertiesTitleClickListener implements View.OnClickListener {
    public final ProductPropertiesDelegatesKt$productPropertiesBlockTitleDelegateAdapter$1 delegate;

    public ProductPropertiesTitleClickListener(ProductPropertiesDelegatesKt$productPropertiesBlockTitleDelegateAdapter$1 productPropertiesDelegatesKt$productPropertiesBlockTitleDelegateAdapter$1) {
        this.delegate = productPropertiesDelegatesKt$productPropertiesBlockTitleDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored. Each click sends the same ShowAvailability singleton, so
        // repeated taps send repeated events.
        this.delegate.callback.k(ProductCardViewModel2.ProductCardEvent.ShowAvailability.INSTANCE);
    }
}
