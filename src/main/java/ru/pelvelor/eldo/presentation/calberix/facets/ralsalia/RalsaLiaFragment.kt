/*
 * Shows a searchable list of store facet values and turns user input into Action events passed to
 * handleEvent. The view model is resolved with the fragment arguments. Its LiveData streams are
 * observed for the lifetime of the view: presenter events, facet, items, facet delta and query.
 * Each stream except query is handled by an observer object that receives this fragment, and query
 * is written into the region text. The list uses a single adapter delegate built from
 * RalsaLiaItemCheck, RalsaLiaItemInflater and RalsaLiaBinder. A checkbox change in a row becomes a
 * RalsaLiaCheckedChange action. The search text, the search field's left icon, the apply button
 * and the region text each send their own action.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.ralsalia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ralsalia.ui.ClearClickListener
import app.ralsalia.ui.FacetDeltaObserver
import app.ralsalia.ui.FacetValuesObserver
import app.ralsalia.ui.RalsaLiaItem
import app.ralsalia.ui.ToolbarTitleObserver
import app.ralsalia.ui.ViewStateObserver
import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2
import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2.Action
import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2.Action.DoneClicked
import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2.Action.RetryClicked
import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2.Action.BackClicked
import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2.Action.SearchQueryChanged
import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2.Action.RalsaLiaCheckedChange
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration
import app.mapping.nonNull
import androidx.lifecycle.observe

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.closeKeyboard
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.calberix.facets.storefacet.viewmodel.RalsaLiaViewModel
import ru.pelvelor.eldo.uikit.presentation.widgets.SearchView

class RalsaLiaFragment : BaseFragment<Action, RalsaLiaViewModel2>() {

    /**
     * Resolves RalsaLiaViewModel with the fragment arguments as its parameter. requireArguments
     * throws if no arguments were set.
     */
    override val viewModel: RalsaLiaViewModel2 by viewModel<RalsaLiaViewModel> {
        parametersOf(requireArguments())
    }
    /**
     * Created lazily once per fragment instance, so the same adapter is reused when the view is
     * recreated and reattached in onViewCreated.
     */
    val ralsaLiaAdapter: ListDelegationAdapter<List<Any>> by lazy {
        ListDelegationAdapter<List<Any>>(
            adapterDelegateLayoutContainer<RalsaLiaItem, Any>(
                R.layout.item_facet_store,
                RalsaLiaItemCheck,
                RalsaLiaItemInflater,
                RalsaLiaBinder { facetValue, checked ->
                    handleEvent(RalsaLiaCheckedChange(facetValue, checked))
                }
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which outlives the view, from the RecyclerView of the view being
        // destroyed.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
    }

    override fun onStart() {
        // Runs each time the fragment becomes visible, so the soft keyboard is hidden on every
        // return to this screen.
        closeKeyboard()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setupBaseToolbar(requireActivity()) {
            // The navigation click listener is set inside the block passed to setupBaseToolbar, so
            // it is set as part of that setup call.
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(
                    ClearClickListener(this@RalsaLiaFragment)
                )
        }
        with(viewModel) {
            // Observing with viewLifecycleOwner ties each subscription to the current view, so
            // observers are dropped on onDestroyView and added once more when the view is
            // recreated.
            presenterEvents.observe(viewLifecycleOwner, ViewStateObserver<Any>(this@RalsaLiaFragment))
            facet.observe(viewLifecycleOwner, ToolbarTitleObserver<Any>(this@RalsaLiaFragment))
            items.observe(viewLifecycleOwner, FacetValuesObserver<Any>(this@RalsaLiaFragment))
            facetDelta.observe(viewLifecycleOwner, FacetDeltaObserver<Any>(this@RalsaLiaFragment))
            query.nonNull().observe(
                viewLifecycleOwner,
                requireView().findViewById<TextView>(R.id.facetStoreRegion)::setText
            )
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = ralsaLiaAdapter
            layoutManager = LinearLayoutManager(context)
            // showFirstDivider makes the decoration also draw a divider above the first row.
            addItemDecoration(
                DividerDecoration(requireContext(), R.dimen.margin_16dp).apply { showFirstDivider = true }
            )
        }
        requireView().findViewById<SearchView>(R.id.searchField)
            .addTextChangedCallback { handleEvent(SearchQueryChanged(it)) }
        requireView().findViewById<SearchView>(R.id.searchField).setLeftIconClickListener { handleEvent(BackClicked.INSTANCE) }
        requireView().findViewById<AppCompatButton>(R.id.applyButton).setOnClickListener { handleEvent(DoneClicked.INSTANCE) }
        requireView().findViewById<TextView>(R.id.facetStoreRegion).setOnClickListener { handleEvent(RetryClicked.INSTANCE) }
        // Sends the same BackClicked action as the search field's left icon, once every time the
        // view is created.
        handleEvent(BackClicked.INSTANCE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_facet_store, container, false)
    }
}
