/*
 * Shows a bottom sheet whose retry view, when clicked, sends a Dismiss action to its view model.
 * The view model is the concrete GbpListNotAvailableViewModel, created lazily with the fragment's
 * arguments as its parameter. The base class receives it only through the NotAvailableViewModel
 * interface.
 */
package ru.pelvelor.eldo.presentation.product.gbp.notavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_bottom_gbp_list_not_available.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import app.gbp.notavailable.viewmodel.NotAvailableViewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.presentation.product.gbp.notavailable.viewmodel.GbpListNotAvailableViewModel
import app.gbp.notavailable.viewmodel.NotAvailableViewModel.NotAvailableAction

internal class GbpNotAvailableBottomSheetFragment : BaseBottomSheetDialogFragment<NotAvailableAction, NotAvailableViewModel>() {

    // The view model receives the fragment arguments as its parameters
    private val viewModelLazy = viewModel<GbpListNotAvailableViewModel>(
        parameters = { parametersOf(arguments) }
    )

    /**
     * Delegating to viewModelLazy creates the concrete type while exposing only the interface the
     * base class is typed on.
     */
    override val viewModel: NotAvailableViewModel by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_bottom_gbp_list_not_available, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The synthetic retry view comes from the layout inflated in onCreateView, so it can only
        // be used after that view exists.
        retry.setOnClickListener {
            handleEvent(NotAvailableAction.Dismiss.INSTANCE)
        }
    }
}
