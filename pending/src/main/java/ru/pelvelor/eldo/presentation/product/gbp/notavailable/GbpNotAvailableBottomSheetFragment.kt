package ru.pelvelor.eldo.presentation.product.gbp.notavailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_bottom_gbp_list_not_available.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import app.base.presentation.MviViewModel2
import ru.pelvelor.eldo.presentation.product.gbp.notavailable.viewmodel.GbpListNotAvailableViewModel
import app.gbp.notavailable.viewmodel.NotAvailableViewModel.NotAvailableAction

/**
 * Bottom sheet whose only control sends Dismiss to the view model, which routes back to the GBP
 * list sheet.
 */
class GbpNotAvailableBottomSheetFragment : BaseBottomSheetDialogFragment() {

    // The view model receives the fragment arguments as its parameters
    private val viewModelLazy = viewModel<GbpListNotAvailableViewModel>(
        parameters = { i1.w.s.a.q.m.b1.a.F0(arguments) }
    )

    /**
     * The view model is created on first access through the Koin lazy, so the fragment arguments
     * are read only then, not at construction.
     */
    override val viewModel: MviViewModel2<*, *> by viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_bottom_gbp_list_not_available, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retry reuses Dismiss: reopening the list sheet for the same product serves as the retry.
        retry.setOnClickListener {
            handleEvent(NotAvailableAction.Dismiss)
        }
    }
}
