package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.BrandProductsBlockDelegate;

/**
 * Forwards a click on the brand products block to the delegate's action as CategoryClicked (the
 * product's category, filtered by its brand).
 */
public final class BrandProductsBlockClickListener implements View.OnClickListener {
    public final BrandProductsBlockDelegate brandProductsDelegate;

    public BrandProductsBlockClickListener(BrandProductsBlockDelegate brandProductsBlockDelegate) {
        this.brandProductsDelegate = brandProductsBlockDelegate;
    }

    @Override
    public final void onClick(View view) {
        // The event is a payload-free singleton and the clicked view is ignored, so every click
        // sends the same instance.
        this.brandProductsDelegate.getAction().invoke(ProductCardEvent.CategoryClicked.INSTANCE);
    }
}
