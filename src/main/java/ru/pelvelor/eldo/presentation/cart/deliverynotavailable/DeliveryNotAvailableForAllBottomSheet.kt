/*
 * Shows a bottom sheet with one pickup button. Tapping the button posts true under the
 * "key_arrange_pickup" key and then closes the sheet, so any listener for that key learns that the
 * user chose pickup. The sheet holds no state of its own beyond the inflated view.
 */
package ru.pelvelor.eldo.presentation.cart.deliverynotavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.presentation.empty.EmptyViewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment

internal class DeliveryNotAvailableForAllBottomSheet : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    /**
     * EmptyViewModel is referenced as an object rather than constructed, so the sheet has no
     * screen state.
     */
    override val viewModel by lazy { EmptyViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_delivery_not_available_for_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.arrangePickupButton).setOnClickListener {
            // Hands the pickup choice back to the activity-scoped shared result
            postResult("key_arrange_pickup", true)
            // Dismissing comes after posting, so the result is sent before the sheet leaves the
            // screen.
            dismiss()
        }
    }
}
