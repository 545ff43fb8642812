/*
 * Shows a bottom sheet with a list of goods and a button to remove them, for the credit flow. The
 * view model is resolved through Koin as CreditDeletePositionsViewModel, built from the fragment
 * arguments, and used through the PartiallyAvailableViewModel type. Its groups feed the list, the
 * button sends Apply to it, and its GoBackAndApply event posts a result and closes the sheet.
 */
package ru.pelvelor.eldo.presentation.cart.credit.deleteitems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import app.cart.partiallyavailable.PartiallyAvailableViewModel
import app.compare.paging.SpacingItemDecoration2

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.cart.credit.deleteitems.viewmodel.CreditDeletePositionsViewModel

internal class CreditDeletePositionsBottomSheet : BaseBottomSheetDialogFragment<
        PartiallyAvailableViewModel.Command,
        PartiallyAvailableViewModel
        >() {

    // The fragment must be created with arguments, because requireArguments throws otherwise when
    // the view model is first built.
    override val viewModel: PartiallyAvailableViewModel by viewModel<CreditDeletePositionsViewModel>(
        parameters = { parametersOf(requireArguments()) }
    )

    // Lazy, so one adapter lives as long as the fragment and is reused each time the view is
    // recreated.
    private val goodsAdapter by lazy {
        ListDelegationAdapter(
            creditDeleteItemAdapter(),
            creditDeleteEllipsizeItemAdapter()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_credit_delete_positions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recycler.adapter = goodsAdapter
        recycler.addItemDecoration(
            SpacingItemDecoration2(recycler.context, R.dimen.margin_0dp, R.dimen.margin_8dp)
        )

        requireView().findViewById<AppCompatButton>(R.id.removeProducts).setOnClickListener {
            handleEvent(PartiallyAvailableViewModel.Command.Apply.INSTANCE)
        }

        viewModel.groups
            .observe(this) { list ->
                goodsAdapter.items = list
                // The whole list is replaced each time, so every row is redrawn.
                goodsAdapter.notifyDataSetChanged()
            }

        viewModel.presenterEvents.observe(this) { event ->
            when (event) {
                is PartiallyAvailableViewModel.Event.GoBackAndApply -> {
                    // The caller reads the promo flag under this key.
                    postResult("key_arrange_credit_apply", event.isEnablePromoNeeded)
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter drops the recycler's reference to it, because the adapter outlives
        // the view.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
