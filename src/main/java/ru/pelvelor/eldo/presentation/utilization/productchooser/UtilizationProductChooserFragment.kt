/*
 * Shows a list of products to pick for utilization, backed by a view model that Koin builds from
 * the fragment's arguments. In onViewCreated the toolbar gets a close icon, the product LiveData
 * is observed for the view's lifetime, the recycler is wired up, and a Retry action is sent to
 * request the list. Row taps go straight to the view model's handleEvent, and the toolbar's home
 * button sends Dismiss. The adapter lives as long as the fragment, so it is detached from the
 * recycler when the view is destroyed.
 */
package ru.pelvelor.eldo.presentation.utilization.productchooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import app.mapping.nonNull
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import app.compare.paging.SpacingItemDecoration
import ru.pelvelor.eldo.presentation.utilization.productchooser.viewmodel.UtilizationProductChooserViewModel
import app.utilization.chooser.ProductChooser.ProductChooserAction

class UtilizationProductChooserFragment : BaseFragment<ProductChooserAction, UtilizationProductChooserViewModel>() {

    /**
     * requireArguments throws if the fragment was created without an arguments Bundle.
     */
    override val viewModel: UtilizationProductChooserViewModel by viewModel { parametersOf(requireArguments()) }

    /**
     * Lazy, so it is built on first use and then reused across view re-creations of the same
     * fragment.
     */
    private val productsAdapter by lazy {
        ListDelegationAdapter<List<Any>>(
            productForUtilizationDelegateAdapter(viewModel::handleEvent)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment is not offered toolbar items, so the home tap would never
        // reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_product_chooser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).setupBaseToolbar(requireActivity())  {
            it?.setHomeAsUpIndicator(R.drawable.ic_dialog_close)
        }

        viewModel.observeProducts()
            .nonNull()
            .observe(viewLifecycleOwner, Observer {
                productsAdapter.items = it
                // The whole list is redrawn on each emission, with no diffing.
                productsAdapter.notifyDataSetChanged()
            })
        with(view.findViewById<RecyclerView>(R.id.recycler)) {
            adapter = productsAdapter
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.margin_16dp))
        }

        // Sent on every view creation, including a return from the back stack, so the list is
        // requested again each time.
        handleEvent(ProductChooserAction.Retry.INSTANCE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view still exists during onDestroyView. Clearing the adapter unhooks the old
        // RecyclerView from the adapter, which outlives it.
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For home, the Boolean returned by handleEvent is reported as the result. Any other item
        // is reported as unhandled.
        return if (item!!.itemId == android.R.id.home) {
            handleEvent(ProductChooserAction.Dismiss.INSTANCE)
        } else false
    }

}
