package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductAccessoriesDelegatesKt$productAccessoriesButtonBlockDelegateAdapter$1;

/**
 * Click handler for the accessories button block.
 */
public final class ProductAccessoriesButtonClickListener implements View.OnClickListener {
    public final ProductAccessoriesDelegatesKt$productAccessoriesButtonBlockDelegateAdapter$1 buttonDelegate;

    public ProductAccessoriesButtonClickListener(ProductAccessoriesDelegatesKt$productAccessoriesButtonBlockDelegateAdapter$1 productAccessoriesDelegatesKt$productAccessoriesButtonBlockDelegateAdapter$1) {
        this.buttonDelegate = productAccessoriesDelegatesKt$productAccessoriesButtonBlockDelegateAdapter$1;
    }

    @Override
    public final void onClick(View view) {
        // Sends the same ShowRecentlyViewed singleton as the accessories title listener, and the
        // view is ignored, so the action cannot tell button from title.
        this.buttonDelegate.action.invoke(ProductCardEvent.ShowRecentlyViewed.INSTANCE);
    }
}
