/*
 * Shows a bottom sheet that lists payment types and reports the one chosen. The view model is
 * built from the fragment's arguments. It feeds the options list into a delegate adapter and
 * receives a PayTypeSelected event from each row click. After the list and its observer are set
 * up, a Submit event is sent. A later PostResult state is posted as a result under a fixed key.
 */
package ru.pelvelor.eldo.presentation.checkout.paymenttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mapping.nonNull
import app.mvi.input.BundleViewModel
import app.mvi.input.BundleViewModel as SharedResultStore
import app.checkout.payment.PaymentFeature
import app.checkout.payment.PaymentFeature.PaymentState
import app.checkout.payment.PaymentFeature.PaymentEvent
import app.checkout.payment.PaymentFeature.PaymentEvent as PaymentUiEvent
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.android.synthetic.main.fragment_bottom_payment_type.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.checkout.paymenttype.adapter.payTypeAdapterDelegate
import ru.pelvelor.eldo.presentation.checkout.paymenttype.viewmodel.PaymentTypeViewModel

internal class PaymentTypeBottomSheetFragment :
    BaseBottomSheetDialogFragment<PaymentUiEvent, PaymentFeature>() {

    /**
     * Koin passes the fragment's arguments bundle as the view model's parameter. requireArguments
     * throws if the fragment has no arguments, and the lazy delegate defers this until first
     * access.
     */
    override val viewModel: PaymentFeature by viewModel<PaymentTypeViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * A row click becomes a PayTypeSelected event carrying that row's pay type, so the fragment
     * itself keeps no selection state.
     */
    private val payTypeAdapter = ListDelegationAdapter(
        payTypeAdapterDelegate { payType ->
            handleEvent(PaymentUiEvent.PayTypeSelected(payType))
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_bottom_payment_type, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentTypeList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp))
            adapter = payTypeAdapter
        }

        viewModel.paymentOptions().nonNull().observe(viewLifecycleOwner, {
            // Each emission replaces the whole list and rebinds every row, which is how changed
            // selected flags reach the cells.
            payTypeAdapter.items = it
            payTypeAdapter.notifyDataSetChanged()
        })

        // Sent only after the options observer is registered, so any options emitted in response
        // reach the list.
        handleEvent(PaymentEvent.Submit.INSTANCE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with the fragment, not its view, as lifecycle owner. Only PostResult is acted
        // on; any other state is ignored.
        viewModel.presenterEvents.observe(this, { state ->
            when (state) {
                is PaymentState.PostResult -> postResult(
                    "key_payment_type_chosen",
                    state.success
                )
            }
        })
    }

    // Hands the result over to the activity-scoped shared view model
    private fun postSharedData(action: SharedResultStore.() -> Unit) {
        // Resolved lazily from the activity's store, so fragments in the same activity share one
        // instance.
        val sharedViewModel: BundleViewModel by activityViewModels<BundleViewModel>()
        sharedViewModel.action()
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
