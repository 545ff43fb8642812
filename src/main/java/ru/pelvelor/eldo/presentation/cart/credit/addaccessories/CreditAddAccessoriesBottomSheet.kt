/*
 * Shows a bottom sheet with a sentence containing a money amount taken from the fragment
 * arguments, and a button that posts a go-to-catalog result and closes the sheet. No view model
 * work is done: the view is inflated plainly and then filled in onViewCreated.
 */
package ru.pelvelor.eldo.presentation.cart.credit.addaccessories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.presentation.empty.EmptyViewModel
import app.cart.credit.addaccessories.AddAccessoriesBottomSheetArgs
import app.compare.format.MoneyFormatter
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment

internal class CreditAddAccessoriesBottomSheet : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

    override val viewModel by lazy { EmptyViewModel }
    /**
     * Parsed on first access with requireArguments, so the sheet needs an arguments bundle or that
     * first access throws.
     */
    private val args by lazy { AddAccessoriesBottomSheetArgs.fromBundle(requireArguments()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.dialog_credit_add_accessories, container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The formatting is nested: the number is formatted first, then placed into the price
        // string, then into the sentence.
        requireView().findViewById<TextView>(R.id.needAddAccessoriesValue).text = getString(
            R.string.cart_block_credit_need_add_accessories, getString(
                R.string.price_format,
                MoneyFormatter.INSTANCE.formatNumber(args.conditionValue)
            )
        )
        requireView().findViewById<AppCompatButton>(R.id.goToCatalog).setOnClickListener {
            postResult("key_arrange_go_to_catalog", true)

            dismiss()
        }
    }
}
