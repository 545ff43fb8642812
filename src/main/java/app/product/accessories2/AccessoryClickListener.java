/*
 * Turns a tap on an accessory row into an action: on click it reads the item bound to the row's
 * view holder, wraps that item's accessory in an ItemClicked action and hands the action to the
 * callback taken from the AccessoryItemBinder.
 */
package app.product.accessories2;

import android.view.View;

import app.product.accessories.contract.ProductAccessoriesContract;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import ru.pelvelor.eldo.presentation.product.accessories.AccessoryItemBinder;

public final class AccessoryClickListener implements View.OnClickListener {
    public final AccessoryItemBinder delegate;
    /**
     * Despite its name, this holds the row's view holder. getItem() is read at click time, so the
     * action reflects whatever item the holder is bound to when tapped.
     */
    public final AdapterDelegateLayoutContainerViewHolder viewModel;

    public AccessoryClickListener(AccessoryItemBinder eventActionsEmitter, AdapterDelegateLayoutContainerViewHolder viewModel) {
        this.delegate = eventActionsEmitter;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes viewModel.getItem() returns an AccessoryItem; any other type throws
        // ClassCastException on the tap.
        this.delegate.getOnItemClick().invoke(new ProductAccessoriesContract.ProductAccessoriesAction.ItemClicked(((ProductAccessoriesItem.AccessoryItem) this.viewModel.getItem()).accessory));
    }
}
