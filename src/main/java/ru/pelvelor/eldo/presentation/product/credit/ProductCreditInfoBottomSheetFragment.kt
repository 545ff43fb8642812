/*
 * Shows a bottom sheet with credit information, inflated from its own layout, with a view model
 * that Koin builds from the fragment's arguments. Once the view exists, the view model's presenter
 * events are observed for the view's lifecycle by a CreditInfoObserver bound to this fragment. The
 * rules button sends a Dismiss action through handleEvent.
 */
package ru.pelvelor.eldo.presentation.product.credit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.product.credit.CreditInfoObserver
import app.product.credit.contract.CreditInfoContract
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.product.credit.viewmodel.ProductCreditInfoViewModel

internal class ProductCreditInfoBottomSheetFragment: BaseBottomSheetDialogFragment<CreditInfoContract.CreditInfoAction, CreditInfoContract>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * requireArguments throws if the fragment was created without arguments, so the bundle must be
     * set before the view model is first accessed.
     */
    private val creditInfoViewModel by viewModel<ProductCreditInfoViewModel> {
        parametersOf(
            requireArguments()
        )
    }

    override val viewModel: CreditInfoContract
        get() = creditInfoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_product_credit_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        creditInfoViewModel.presenterEvents.observe(
            viewLifecycleOwner,
            CreditInfoObserver(this)
        )
        requireView().findViewById<AppCompatButton>(R.id.creditRules)
            .setOnClickListener {
                handleEvent(CreditInfoContract.CreditInfoAction.Dismiss.INSTANCE)
            }
    }

}
