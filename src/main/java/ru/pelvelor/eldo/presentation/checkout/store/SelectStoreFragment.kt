/*
 * Shows the stores to choose from as a list and forwards the user's actions to the store picker
 * view model, which Koin builds with this fragment's arguments. Each store list the view model
 * emits replaces the adapter's items. Tapping an item sends SelectStore with that store, and the
 * toolbar's home button sends Reset. The home icon is a close icon during checkout and a back
 * arrow otherwise.
 */
package ru.pelvelor.eldo.presentation.checkout.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.mapping.nonNull
import app.checkout.storepicker.StorePickerFeature
import app.checkout.storepicker.StorePickerFeature.StorePickerEvent
import app.compare.paging.SpacingItemDecoration
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.checkout.store.adapter.storeInfoDelegateAdapter
import ru.pelvelor.eldo.presentation.checkout.store.viewmodel.SelectStoreViewModel

class SelectStoreFragment : BaseFragment<StorePickerEvent, StorePickerFeature>() {

    override val viewModel: StorePickerFeature by viewModel<SelectStoreViewModel> { parametersOf(requireArguments()) }

    /**
     * Parsed on first use; requireArguments throws if the fragment was created without arguments.
     */
    private val args by lazy { SelectStoreFragmentArgs.fromBundle(requireArguments()) }
    private val adapter by lazy {
        // Created once per fragment instance, so it outlives each view and must be detached in
        // onDestroyView.
        ListDelegationAdapter<List<Any>>(storeInfoDelegateAdapter { viewModel.handleEvent(StorePickerEvent.SelectStore(it.store)) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_select_store, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view.findViewById<Toolbar>(R.id.toolbar)  ) {
            setupBaseToolbar(requireActivity()) {
                it?.setHomeAsUpIndicator(if (args.isCheckout()) R.drawable.ic_dialog_close else R.drawable.ic_backward)
            }
        }

        viewModel.stores().nonNull().observe(viewLifecycleOwner, Observer {
            // Each emission is a whole new list, so every row is rebound.
            adapter.items = it
            adapter.notifyDataSetChanged()
        })
        viewModel.isLoading().observe(viewLifecycleOwner, Observer { })

        view.findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.select_store_select_store)
        view.findViewById<RecyclerView>(R.id.recycler).apply {
            adapter = this@SelectStoreFragment.adapter
            addItemDecoration(SpacingItemDecoration(requireContext(), R.dimen.margin_16dp))
        }
        // Sent on every view creation, including a view rebuilt after returning from the back
        // stack.
        handleEvent(StorePickerEvent.Close.INSTANCE)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Other items return false so default menu handling still runs.
            android.R.id.home -> handleEvent(StorePickerEvent.Reset.INSTANCE)
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is still available here. Clearing the adapter lets the RecyclerView unregister
        // from it, so the long-lived adapter does not keep the destroyed view alive.
        requireView().findViewById<RecyclerView>(R.id.recycler).run {
            adapter = null
        }
    }

}
