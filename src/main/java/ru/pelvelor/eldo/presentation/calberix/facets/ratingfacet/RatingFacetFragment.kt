/*
 * Shows one facet's rating values as a list and sends the user's choice back to the screen that
 * opened it. User actions go to the view model through handleEvent. The view model answers through
 * two LiveData streams: ratingItems refills the adapter, and facetDelta is posted as the
 * "facet_delta" result. Both observers are registered in onCreate, so they already exist when
 * onViewCreated sends the first BackClicked event that fills the list.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.ratingfacet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.R
import app.mapping.nonNull
import androidx.lifecycle.observe
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.calberix.facets.ratingfacet.viewmodel.RatingFacetViewModel
import app.ralsalia.contract.RatingFacetViewModel2
import app.ralsalia.contract.RatingFacetViewModel2.Action
import app.compare.paging.DividerItemDecoration
import app.compare.paging.DividerItemDecoration as DividerDecoration
import app.listing.ratingfacet.RatingFacetFragmentArgs
import app.listing.ratingfacet.RatingFacetItem
import ru.pelvelor.eldo.ui.setItemsAndNotify

class RatingFacetFragment : BaseFragment<RatingFacetViewModel2.Action, RatingFacetViewModel2>() {

    /**
     * Koin receives the fragment's arguments as a creation parameter; the view model reads the
     * facet to display from them.
     */
    private val _viewModel: RatingFacetViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val viewModel: RatingFacetViewModel2
        get() = _viewModel

    /**
     * Created once per fragment instance, so the same adapter and its items outlive a view
     * recreation; onDestroyView only detaches it from the RecyclerView.
     */
    private val ratingFacetAdapter by lazy {
        ListDelegationAdapter<List<RatingFacetItem>>(ratingFacetDelegateAdapter())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The observers use the fragment rather than its view as lifecycle owner, so they are
        // added once per fragment and not again on each onViewCreated.
        viewModel.ratingItems.nonNull().observe(this) {
            ratingFacetAdapter.setItemsAndNotify(it)
        }
        viewModel.facetDelta.observe(this, Observer {
            // The opening screen must read the result under this exact "facet_delta" key.
            postResult("facet_delta", it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_facet_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setupBaseToolbar(requireActivity())
        // The title comes from the facet's name in the navigation arguments, the same arguments
        // the view model reads.
        requireView().findViewById<Toolbar>(R.id.toolbar).title = RatingFacetFragmentArgs.fromBundle(requireArguments()).facet.name
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = ratingFacetAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            DividerDecoration(requireContext(), R.dimen.margin_16dp).apply {
                // Draws a divider above the first row as well as between rows.
                showFirstDivider = true
            }
        )
        requireView().findViewById<AppCompatButton>(R.id.applyButton).setOnClickListener {
            // Submits every item the adapter currently holds. The view model keeps only the
            // checked ones, posts the delta and then navigates to the facet list.
            handleEvent(
                Action.ResetClicked(
                    ratingFacetAdapter.items
                )
            )
        }
        // Requests the initial list of rating values
        handleEvent(Action.BackClicked.INSTANCE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the destroyed view is not kept through it, since the adapter
        // itself lives as long as the fragment.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow sends ClearClicked, which navigates to the facet list without
        // posting a delta. Any other menu item returns false so that default handling continues.
        return if (item.itemId == android.R.id.home) {
            handleEvent(Action.ClearClicked.INSTANCE)
        } else {
            false
        }
    }
}
