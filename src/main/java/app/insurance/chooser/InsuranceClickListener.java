/*
 * Turns a click on an insurance row into an InsuranceClicked action and passes it to the
 * InsuranceItemBinder's click handler, taking the insurance from whatever item the holder shows.
 */
package app.insurance.chooser;

import android.view.View;

import app.insurance.chooser.contract.InsuranceChooserContract;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import ru.pelvelor.eldo.presentation.insurance.insurancechooser.InsuranceItemBinder;

public final class InsuranceClickListener implements View.OnClickListener {

    public final AdapterDelegateLayoutContainerViewHolder viewModel;

    @Override
    public final void onClick(View view) {
        // The item is read when the click happens, so a recycled holder reports the row it
        // currently shows; the cast throws if the bound item is not an InsuranceItem.
        adapter.getClickHandler().invoke(new InsuranceChooserContract.Action.InsuranceClicked(((InsuranceItem) viewModel.getItem()).insurance));
    }

    public final InsuranceItemBinder adapter;

    public InsuranceClickListener(InsuranceItemBinder adapter, AdapterDelegateLayoutContainerViewHolder viewModel) {
        this.adapter = adapter;
        this.viewModel = viewModel;
    }
}
