package app.insurance.chooser;

import android.view.View;

import app.insurance.chooser.contract.InsuranceChooserContract;

import ru.pelvelor.eldo.presentation.insurance.insurancechooser.InsuranceAdapterKt$insuranceDelegateAdapter$1;

public final class InsuranceClickListener implements View.OnClickListener {

    public final v0.i.a.f.a viewModel;

    /**
     * The item is fetched from viewModel on every click rather than kept, so the action carries
     * the current item's insurance. A non-InsuranceItem result fails the cast.
     */
    @Override
    public final void onClick(View view) {
        adapter.clickHandler.k(new InsuranceChooserContract.Action.InsuranceClicked(((InsuranceItem) viewModel.A()).insurance));
    }

    public final InsuranceAdapterKt$insuranceDelegateAdapter$1 adapter;

    public InsuranceClickListener(InsuranceAdapterKt$insuranceDelegateAdapter$1 adapter, v0.i.a.f.a viewModel) {
        this.adapter = adapter;
        this.viewModel = viewModel;
    }
}
