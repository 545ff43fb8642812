/*
 * Click listener for the services block title; it sends AllServicesClicked through the title
 * binder's action, so tapping the title behaves like the services button.
 */
package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.BlockTitleBinder;

public final class ProductServicesTitleClickListener implements View.OnClickListener {
    public final BlockTitleBinder delegate;

    public ProductServicesTitleClickListener(BlockTitleBinder productServicesDelegatesKt$productServicesBlockTitleDelegateAdapter$1) {
        this.delegate = productServicesDelegatesKt$productServicesBlockTitleDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action is fetched from the binder on each click, and the view argument is unused.
        this.delegate.getAction().invoke(ProductCardViewModel2.ProductCardEvent.AllServicesClicked.INSTANCE);
    }
}
