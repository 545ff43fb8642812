/*
 * Shows a bottom sheet with a picker of delivery time slots and sends the chosen slot to its view
 * model as a SetInterval intent. The view model comes from Koin and is built from the fragment's
 * arguments. Presenter events and interval items are observed with the fragment as owner. The code
 * matches the date sheet except for the contract, the title and the observer class.
 */
package ru.pelvelor.eldo.presentation.checkout.deliverydatetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.feature.delivery.interval.IntervalSelectionContract

import kotlinx.android.synthetic.main.fragment_bottom_delivery_date_time.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.checkout.deliverydatetime.viewmodel.DeliveryTimeViewModel

import unnamed.DeliveryTimeObserver

internal class DeliveryTimeBottomSheetFragment : BaseBottomSheetDialogFragment<IntervalSelectionContract.Intent, IntervalSelectionContract>() {

    /**
     * Lazy. requireArguments() throws if no arguments bundle was set before first access.
     */
    override val viewModel: IntervalSelectionContract by viewModel<DeliveryTimeViewModel> { parametersOf(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title.text = getString(R.string.checkout_delivery_time)
        applyButton.setOnClickListener {
            // Taken at tap time, so the picker's current value is the one applied.
            val selectedInterval = picker.value
            handleEvent(IntervalSelectionContract.Intent.SetInterval(selectedInterval))
        }
        // One observer class serves both streams, told apart by its id
        viewModel.presenterEvents.observe(this, DeliveryTimeObserver(0, this))
        viewModel.intervalItems.observe(this, DeliveryTimeObserver(1, this))
    }

    /**
     * Layout shared with the date sheet; it is inflated unattached and the title is set later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bottom_delivery_date_time, container, false)
    }
}
