/*
 * Shows the shops as a list on one tab page and uses the view model of its parent fragment instead
 * of creating its own. Each non-null shops value replaces the adapter's entire item list with one
 * StoreItem per shop. Callbacks from list items go back to the view model through handleEvent.
 */
package ru.pelvelor.eldo.presentation.profile.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration
import app.stores.map.StoreItem
import app.stores.viewmodel.StoresViewModel
import app.mapping.nonNull
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.profile.stores.adapters.storesListItemDelegateAdapter
import ru.pelvelor.eldo.presentation.profile.stores.viewmodel.MainStoresViewModel
import ru.pelvelor.eldo.R

class StoresListFragment : BaseFragment<StoresViewModel.Action, StoresViewModel>() {

    /**
     * The lookup is lazy, so it runs on first use, which is in onCreate while the fragment is
     * attached to its parent.
     */
    override val viewModel: StoresViewModel by lazy { requireParentFragment().getViewModel<MainStoresViewModel>() }
    /**
     * One adapter is kept for the fragment's lifetime and reused across view recreations.
     * onDestroyView only detaches it from the recycler.
     */
    private val storesAdapter by lazy { ListDelegationAdapter(storesListItemDelegateAdapter { handleEvent(it) }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the view model is shared with the parent fragment, so this fragment stops observing its events
        viewModel.routes.removeObservers(this)
        viewModel.errors.removeObservers(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.shops.nonNull().observe(viewLifecycleOwner) { shops ->
            storesAdapter.items = shops.map { shop -> StoreItem(shop) }
            // A full refresh is used because every update replaces the list with newly built
            // StoreItem objects.
            storesAdapter.notifyDataSetChanged()
        }
        with(view.findViewById<RecyclerView>(R.id.recycler)) {
            adapter = storesAdapter
            // Each view creation adds the decoration to a new RecyclerView, so the decorations do
            // not pile up on one list.
            addItemDecoration(DividerDecoration(requireContext(), R.dimen.margin_16dp))

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stores_list, container, false)
    }
}
