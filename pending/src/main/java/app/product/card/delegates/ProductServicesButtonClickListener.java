package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductServicesDelegatesKt$productServicesButtonBlockDelegateAdapter$1;

/**
 * Click listener for the services button block. It holds its delegate and sends clicks through
 * that delegate's action field, not a callback.
 */
public final class ProductServicesButtonClickListener implements View.OnClickListener {
    public final ProductServicesDelegatesKt$productServicesButtonBlockDelegateAdapter$1 delegate;

    public ProductServicesButtonClickListener(ProductServicesDelegatesKt$productServicesButtonBlockDelegateAdapter$1 productServicesDelegatesKt$productServicesButtonBlockDelegateAdapter$1) {
        this.delegate = productServicesDelegatesKt$productServicesButtonBlockDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is unused. Each tap sends the same ShowCart singleton, the same event
        // the services title sends.
        this.delegate.action.k(ProductCardViewModel2.ProductCardEvent.ShowCart.INSTANCE);
    }
}
