/*
 * Shows a bottom sheet with two buttons. Each posts true under its own result key and then
 * dismisses the sheet, so the caller learns the choice from which key arrives. The sheet holds no
 * state.
 */
package ru.pelvelor.eldo.presentation.cart.partiallyavailable.pickup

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
 * Pickup is available for a part of the products: pickup what is there and deliver the rest
 * (key_arrange_pickup_delivery), or choose another store (key_arrange_choose_object).
 */
internal class PickupPartiallyAvailableBottomSheet : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    /**
     * The shared EmptyViewModel object, since the sheet sends no events of its own.
     */
    override val viewModel by lazy { EmptyViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_pickup_partially_available, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout lacks the id, findViewById returns null and !! throws when the view is
        // created.
        requireView().findViewById<AppCompatButton>(R.id.arrangePickupDeliveryButton)!!.setOnClickListener {
            // Only the key carries meaning, since the value is always true. It is posted before
            // dismiss(), while the sheet is still attached.
            postResult("key_arrange_pickup_delivery", true)
            dismiss()
        }
        requireView().findViewById<AppCompatButton>(R.id.chooseStoreButton)!!.setOnClickListener {
            postResult("key_arrange_choose_object", true)
            dismiss()
        }
    }
}
