/*
 * Shows a bottom sheet with a picker of delivery dates and sends the picked value to its view
 * model as a SetInterval intent. The view model comes from Koin and is built from the fragment's
 * arguments. Its presenter events and its list of intervals are both observed with the fragment as
 * owner.
 */
package ru.pelvelor.eldo.presentation.checkout.deliverydatetime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.feature.delivery.interval.IntervalContract

import kotlinx.android.synthetic.main.fragment_bottom_delivery_date_time.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.checkout.deliverydatetime.viewmodel.DeliveryDateViewModel

import unnamed.DeliveryDateObserver

internal class DeliveryDateBottomSheetFragment : BaseBottomSheetDialogFragment<IntervalContract.Intent, IntervalContract>() {

    /**
     * Resolved lazily on first use. requireArguments() throws if the fragment was created without
     * an arguments bundle.
     */
    override val viewModel: IntervalContract by viewModel<DeliveryDateViewModel> { parametersOf(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title.text = getString(R.string.checkout_delivery_date)
        applyButton.setOnClickListener {
            // Read inside the click handler, so whatever the picker shows at the moment of the tap
            // is what gets sent.
            val selectedInterval = picker.value
            handleEvent(IntervalContract.Intent.SetInterval(selectedInterval))
        }
        // One observer class serves both streams, told apart by its id
        viewModel.presenterEvents.observe(this, DeliveryDateObserver(0, this))
        viewModel.intervals.observe(this, DeliveryDateObserver(1, this))
    }

    /**
     * Same layout as the time sheet; only the title set in onViewCreated tells them apart. Not
     * attached here because the caller adds it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bottom_delivery_date_time, container, false)
    }
}
