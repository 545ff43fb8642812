package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductAccessoriesDelegatesKt$productAccessoriesBlockTitleDelegateAdapter$1;

/**
 * Click handler for the accessories block title.
 */
public final class ProductAccessoriesTitleClickListener implements View.OnClickListener {
    public final ProductAccessoriesDelegatesKt$productAccessoriesBlockTitleDelegateAdapter$1 titleDelegate;

    public ProductAccessoriesTitleClickListener(ProductAccessoriesDelegatesKt$productAccessoriesBlockTitleDelegateAdapter$1 productAccessoriesDelegatesKt$productAccessoriesBlockTitleDelegateAdapter$1) {
        this.titleDelegate = productAccessoriesDelegatesKt$productAccessoriesBlockTitleDelegateAdapter$1;
    }

    @Override
    public final void onClick(View view) {
        // Sends the same ShowRecentlyViewed singleton as the accessories button listener, and the
        // view is ignored, so the action cannot tell title from button.
        this.titleDelegate.action.invoke(ProductCardEvent.ShowRecentlyViewed.INSTANCE);
    }
}
