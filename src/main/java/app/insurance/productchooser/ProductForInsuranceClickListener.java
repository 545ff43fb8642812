/*
 * Turns a click on a product row into a ProductInsurancesViewModel.Event.ProductClicked carrying
 * the row's product and its insurances, and passes it to a Function1 callback.
 */
package app.insurance.productchooser;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import kotlin.jvm.functions.Function1;

import app.product.insurances.ProductInsurancesViewModel;

public final class ProductForInsuranceClickListener implements View.OnClickListener {

    public final AdapterDelegateLayoutContainerViewHolder viewModel;

    @Override
    public final void onClick(View view) {
        // The bound item is read when the click happens, so a recycled holder reports its current
        // row; the cast throws if that item is not a ProductForInsuranceItem, and the callback's
        // return value is ignored.
        adapter.invoke(new ProductInsurancesViewModel.Event.ProductClicked(((ProductForInsuranceItem) viewModel.getItem()).product, ((ProductForInsuranceItem) viewModel.getItem()).insurances));
    }

    public final Function1 adapter;

    public ProductForInsuranceClickListener(Function1 adapter, AdapterDelegateLayoutContainerViewHolder viewModel) {
        this.adapter = adapter;
        this.viewModel = viewModel;
    }
}
