package app.product.accessories2;

import android.view.View;

import app.product.accessories.contract.ProductAccessoriesContract;

import ru.pelvelor.eldo.presentation.product.accessories.ProductAccessoriesAdapterKt$productValueAdapterDelegate$1;

import v0.i.a.f.a;

/**
 * Forwards a tap on an accessory row as an ItemClicked action that carries that row's accessory.
 */
public final class AccessoryClickListener implements View.OnClickListener {
    public final ProductAccessoriesAdapterKt$productValueAdapterDelegate$1 delegate;
    public final a viewModel;

    public AccessoryClickListener(ProductAccessoriesAdapterKt$productValueAdapterDelegate$1 eventActionsEmitter, a viewModel) {
        this.delegate = eventActionsEmitter;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes viewModel.A() returns an AccessoryItem; any other type throws
        // ClassCastException on the tap.
        this.delegate.onItemClick.k(new ProductAccessoriesContract.ProductAccessoriesAction.ItemClicked(((ProductAccessoriesItem.AccessoryItem) this.viewModel.A()).accessory));
    }
}
