/*
 * Click listener for the services button block that forwards AllServicesClicked through the
 * binder's action, the same event the services title listener sends.
 */
package app.product.card.delegates;

import android.view.View;

import app.product.card.observers.ProductCardViewModel2;
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ButtonBlockBinder;

public final class ProductServicesButtonClickListener implements View.OnClickListener {
    public final ButtonBlockBinder delegate;

    public ProductServicesButtonClickListener(ButtonBlockBinder productServicesDelegatesKt$productServicesButtonBlockDelegateAdapter$1) {
        this.delegate = productServicesDelegatesKt$productServicesButtonBlockDelegateAdapter$1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action is read from the binder on every click rather than cached, and the tapped
        // view is not used.
        this.delegate.getAction().invoke(ProductCardViewModel2.ProductCardEvent.AllServicesClicked.INSTANCE);
    }
}
