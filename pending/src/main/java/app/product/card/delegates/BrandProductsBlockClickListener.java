package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.BrandProductsDelegatesKt$brandProductsBlockDelegateAdapter$1;

/**
 * Forwards a click on the brand products block to the delegate's action as ShowBrandProducts.
 */
public final class BrandProductsBlockClickListener implements View.OnClickListener {
    public final BrandProductsDelegatesKt$brandProductsBlockDelegateAdapter$1 brandProductsDelegate;

    public BrandProductsBlockClickListener(BrandProductsDelegatesKt$brandProductsBlockDelegateAdapter$1 brandProductsDelegatesKt$brandProductsBlockDelegateAdapter$1) {
        this.brandProductsDelegate = brandProductsDelegatesKt$brandProductsBlockDelegateAdapter$1;
    }

    @Override
    public final void onClick(View view) {
        // The event is a payload-free singleton and the clicked view is ignored, so every click
        // sends the same instance.
        this.brandProductsDelegate.action.invoke(ProductCardEvent.ShowBrandProducts.INSTANCE);
    }
}
