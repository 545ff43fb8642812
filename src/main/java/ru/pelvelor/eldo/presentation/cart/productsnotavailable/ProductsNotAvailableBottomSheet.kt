/*
 * Shows a bottom sheet with one button that posts true under key_arrange_go_to_catalog and closes
 * the sheet. Closing it any other way posts no result.
 */
package ru.pelvelor.eldo.presentation.cart.productsnotavailable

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
 * None of the cart's products can be bought (anonymous user): back to the catalog
 * (key_arrange_go_to_catalog).
 */
internal class ProductsNotAvailableBottomSheet : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    /**
     * EmptyViewModel stands in for the base class's view model, since there are no events.
     */
    override val viewModel by lazy { EmptyViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_products_not_available, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.goToCatalog)!!.setOnClickListener {
            // ProductsNotAvailableWithFavsBottomSheet uses the same key, so whoever observes it
            // treats both sheets alike.
            postResult("key_arrange_go_to_catalog", true)
            dismiss()
        }
    }
}
