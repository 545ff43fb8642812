package app.insurance.productchooser;

import android.view.View;

import app.retail.mobile.presentation.insurance.productchooser.contract.InsuranceProductChooserContract;

import ru.pelvelor.eldo.presentation.insurance.productchooser.ProductForInsuranceAdapterKt$productForInsuranceDelegateAdapter$1;

public final class ProductForInsuranceClickListener implements View.OnClickListener {

    public final v0.i.a.f.a viewModel;

    /**
     * Both product and insurances come from the item viewModel.A() returns at click time. A result
     * that is not a ProductForInsuranceItem fails the cast.
     */
    @Override
    public final void onClick(View view) {
        adapter.clickAction.k(new InsuranceProductChooserContract.Action.ProductClicked(((ProductForInsuranceItem) viewModel.A()).product, ((ProductForInsuranceItem) viewModel.A()).insurances));
    }

    public final ProductForInsuranceAdapterKt$productForInsuranceDelegateAdapter$1 adapter;

    public ProductForInsuranceClickListener(ProductForInsuranceAdapterKt$productForInsuranceDelegateAdapter$1 adapter, v0.i.a.f.a viewModel) {
        this.adapter = adapter;
        this.viewModel = viewModel;
    }
}
