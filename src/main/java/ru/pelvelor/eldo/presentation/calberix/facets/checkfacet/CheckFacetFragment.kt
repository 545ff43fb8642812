/*
 * Shows the values of one facet as a checkbox list and passes the user's choice back to the
 * caller. The view model is built from the fragment's arguments and publishes three streams: the
 * facet, whose name becomes the toolbar title; the check items, which fill the adapter; and a
 * delta, which is posted as the "facet_delta" result. User input goes back to the view model as
 * actions: the Apply button sends the current items, and toolbar home sends Back.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.checkfacet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.facets.check.CheckFacetItem
import app.catalog.facets.state.FacetListViewModel2
import app.catalog.facets.state.FacetListViewModel2.Action
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.calberix.facets.checkfacet.viewmodel.CheckFacetViewModel

class CheckFacetFragment : BaseFragment<Action, FacetListViewModel2>() {

    /**
     * Resolved through Koin as CheckFacetViewModel with the fragment's argument bundle.
     * requireArguments throws if the fragment was created without one.
     */
    private val _viewModel: FacetListViewModel2 by viewModel<CheckFacetViewModel> {
        parametersOf(requireArguments())
    }

    /**
     * Created lazily and kept by the fragment, so the same adapter is shared by the items
     * observer, the Apply button and any recreated view.
     */
    private val checkFacetAdapter by lazy {
        ListDelegationAdapter<List<Any>>(checkFacetDelegateAdapter())
    }

    override val viewModel: FacetListViewModel2
        get() = _viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Observers use the fragment as lifecycle owner, so they deliver only once the fragment is
        // started, after onCreateView has made the view that requireView returns.
        viewModel.facetWithValues.observe(this) {
            val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
            toolbar.title = it.name
        }
        viewModel.checkItems.observe(this) {
            checkFacetAdapter.items = it
            // The whole list is replaced, so the entire adapter is redrawn rather than individual
            // rows.
            checkFacetAdapter.notifyDataSetChanged()
        }
        viewModel.facetDelta.observe(this) {
            // Each delta is posted under the key "facet_delta" for the screen that opened this
            // one.
            postResult("facet_delta", it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_facet_check, container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupBaseToolbar(requireActivity())

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = checkFacetAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The divider gets the margin_16dp dimension, and showFirstDivider adds a line above the
        // first row as well.
        val divider = DividerDecoration(requireContext(), R.dimen.margin_16dp)
        divider.showFirstDivider = true
        recyclerView.addItemDecoration(divider)

        // Sends the adapter's current list, cast to CheckFacetItem. The cast is unchecked, which
        // the suppression on this method silences.
        view.findViewById<AppCompatButton>(R.id.applyButton)
            .setOnClickListener {
                // TODO Переделать
                handleEvent(Action.ApplyButtonClicked(checkFacetAdapter.items as List<CheckFacetItem>))
            }
        handleEvent(Action.Close.INSTANCE)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // Toolbar home maps to the Back action, and handleEvent's result reports whether the
            // item was handled. Other ids return false, so default menu handling runs.
            android.R.id.home -> handleEvent(Action.Back.INSTANCE)
            else -> false
        }
    }

    /**
     * Detaching the adapter here drops the RecyclerView's hold on the adapter, which outlives the
     * view because the fragment keeps it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .adapter = null
    }
}
