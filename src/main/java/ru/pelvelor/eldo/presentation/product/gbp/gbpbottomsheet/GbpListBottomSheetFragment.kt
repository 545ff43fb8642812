/*
 * Shows a product's competitor prices in a bottom sheet. The fragment gets its view model from
 * Koin, builds a list adapter from four item delegates, and registers an observer that copies each
 * list the view model publishes into that adapter. The Close button tap and the first load go back
 * to the view model as actions.
 */
package ru.pelvelor.eldo.presentation.product.gbp.gbpbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import app.compare.paging.DividerDecoration
import app.gbp.list.GbpListItem
import app.gbp.list.viewmodel.GbpListViewModel2
import app.gbp.list.viewmodel.GbpListViewModel2.GbpListAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import ru.pelvelor.eldo.presentation.product.gbp.gbpbottomsheet.viewmodel.GbpListViewModel
import ru.pelvelor.eldo.presentation.widgets.BoundedRecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as e

internal class GbpListBottomSheetFragment : BaseBottomSheetDialogFragment<GbpListAction, GbpListViewModel2>() {

    /**
     * The fragment's arguments bundle is handed to Koin as the creation parameter.
     */
    override val viewModel: GbpListViewModel2 by viewModel<GbpListViewModel> { parametersOf(arguments) }
    private val adapter: e<List<GbpListItem>> by lazy {
        e<List<GbpListItem>>(
            emptyAdapterDelegate(R.layout.item_gbp_empty),
            headerAdapterDelegate(R.layout.item_gbp_header),
            footerAdapterDelegate(R.layout.item_gbp_footer),
            gbpAdapterDelegate(R.layout.item_gbp_offer),
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so the Retry action has already been sent by now.
        // LiveData still delivers its latest value to a new observer, so a list posted before this
        // point is shown.
        viewModel.items.observe(this, GbpListObserver(adapter))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bottom_gbp_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<BoundedRecyclerView>(R.id.recyclerView).addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp))
        requireView().findViewById<BoundedRecyclerView>(R.id.recyclerView).adapter = adapter
        // The view model handles Close by navigating to the request screen for the same product.
        requireView().findViewById<AppCompatButton>(R.id.buyConcurentPrice).setOnClickListener { handleEvent(GbpListAction.Close.INSTANCE) }
        // Starts the first load of competitor prices as soon as the view exists.
        handleEvent(GbpListAction.Retry.INSTANCE)
    }
}
