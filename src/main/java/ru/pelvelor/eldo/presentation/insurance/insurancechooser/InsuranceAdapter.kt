package ru.pelvelor.eldo.presentation.insurance.insurancechooser

import app.insurance.chooser.InsuranceItem
import app.insurance.chooser.contract.InsuranceChooserContract
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/** Rows of the insurances offered for one product; a tap sends InsuranceClicked to [clickHandler]. */
fun insuranceDelegateAdapter(clickHandler: (InsuranceChooserContract.Action) -> Unit) =
    adapterDelegateLayoutContainer<InsuranceItem, Any>(
        R.layout.item_insurance,
        InsuranceItemPredicate,
        InsuranceViewFactory,
        InsuranceItemBinder(clickHandler)
    )
