package app.utilization.products;

import android.view.View;

import app.utilization.products.state.ProductChooserContract;

import ru.pelvelor.eldo.presentation.utilization.productchooser.ProductForUtilization;
import ru.pelvelor.eldo.presentation.utilization.productchooser.ProductForUtilizationAdapterKt$productForUtilizationDelegateAdapter$1;

/**
 * Turns a click on a product row into a ProductClick action and passes it to the adapter
 * delegate's action.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final ProductForUtilizationAdapterKt$productForUtilizationDelegateAdapter$1 adapterDelegate;
    public final v0.i.a.f.a holder;

    public ProductClickListener(ProductForUtilizationAdapterKt$productForUtilizationDelegateAdapter$1 productForUtilizationAdapterKt$productForUtilizationDelegateAdapter$1, v0.i.a.f.a itemHolder) {
        this.adapterDelegate = productForUtilizationAdapterKt$productForUtilizationDelegateAdapter$1;
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        // A value of another type throws ClassCastException when the click happens, not when the
        // listener is built.
        this.adapterDelegate.action.accept(new ProductChooserContract.ProductChooserAction.ProductClick((ProductForUtilization) this.holder.A()));
    }
}
