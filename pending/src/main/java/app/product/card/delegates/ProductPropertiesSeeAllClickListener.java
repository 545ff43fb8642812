package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductPropertiesDelegatesKt$productPropertiesSeeAllDelegateAdapter$1;

/**
 * Click listener for the properties "see all" item. It keeps its delegate so clicks reach that
 * delegate's callback.
 */
public final class ProductPropertiesSeeAllClickListener implements View.OnClickListener {
    public final ProductPropertiesDelegatesKt$productPropertiesSeeAllDelegateAdapter$1 delegate;

    public ProductPropertiesSeeAllClickListener(ProductPropertiesDelegatesKt$productPropertiesSeeAllDelegateAdapter$1 productPropertiesDelegatesKt$productPropertiesSeeAllDelegateAdapter$1) {
        this.delegate = productPropertiesDelegatesKt$productPropertiesSeeAllDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is unused. Each tap sends the shared ShowAvailability singleton, so
        // nothing distinguishes one tap from another.
        this.delegate.callback.k(ProductCardViewModel2.ProductCardEvent.ShowAvailability.INSTANCE);
    }
}
