/*
 * Shows a bottom sheet with one button that posts true under key_arrange_delivery and closes the
 * sheet. Closing it any other way posts nothing, so the cart receives no result.
 */
package ru.pelvelor.eldo.presentation.cart.pickupnotavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.presentation.empty.EmptyViewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment

/**
 * Pickup is available for none of the cart's products: offers delivery instead
 * (key_arrange_delivery, the cart then changes the handover to delivery).
 */
internal class PickupNotAvailableForAllBottomSheet : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    /**
     * EmptyViewModel fills the base class's type, since the sheet has no events.
     */
    override val viewModel by lazy { EmptyViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_pickup_not_available_for_all, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arrangeDeliveryButton in the layout makes !! throw when the view is created.
        requireView().findViewById<AppCompatButton>(R.id.arrangeDeliveryButton)!!.setOnClickListener {
            // The value is always true, so the listener only reacts to the key. The result is
            // posted before dismiss().
            postResult("key_arrange_delivery", true)
            dismiss()
        }
    }
}
