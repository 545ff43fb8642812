/*
 * Shows one facet's values as a radio group and passes the user's choices to its view model.
 * Observers registered in onCreate fill the toolbar title and radio list from the facet values,
 * and return each facet delta as the "facet_delta" result. The view sends ResetSelection each time
 * it is created, ApplyButtonClicked with the checked value, and ClearSelection when home is
 * pressed.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.radiofacet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.fragment_facet_radio.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.listing.radiofacet.RadioFacetItem
import app.listing.radiofacet.presenter.RadioFacetViewModel2

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setupBaseToolbar
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.calberix.facets.radiofacet.viewmodel.RadioFacetViewModel
import ru.pelvelor.eldo.presentation.widgets.DynamicRadioGroup

class RadioFacetFragment : BaseFragment<RadioFacetViewModel2.RadioFacetAction, RadioFacetViewModel2>() {

    /**
     * Koin builds a RadioFacetViewModel, passing the fragment arguments as its parameter; the
     * fragment uses it through the RadioFacetViewModel2 type.
     */
    override val viewModel: RadioFacetViewModel2 by viewModel<RadioFacetViewModel> { parametersOf(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_facet_radio, container, false)

    /**
     * Home returns whatever handleEvent reports for ClearSelection; other items are not handled
     * here and return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> handleEvent(RadioFacetViewModel2.RadioFacetAction.ClearSelection.INSTANCE)
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setupBaseToolbar(requireActivity())
        applyButton.setOnClickListener {
            // No choice yet sends a null value
            val selectedValue = facetRadioGroup.getChoice()?.let { it.getData() as CategoryListing.FacetWithValues.FacetValue }
            handleEvent(RadioFacetViewModel2.RadioFacetAction.ApplyButtonClicked(selectedValue))
        }
        // Sent each time the view is created, after the apply listener is set.
        handleEvent(RadioFacetViewModel2.RadioFacetAction.ResetSelection.INSTANCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment does not receive the home item in onOptionsItemSelected.
        setHasOptionsMenu(true)
        viewModel.getFacetValues().observe(this, Observer { facetWithValues ->
            toolbar.title = facetWithValues.name

            // The adapter is set before the list; each item wraps the same facet value twice.
            facetRadioGroup.setRadioViewAdapter(DynamicRadioGroup.DefaultRadioViewAdapter())
            facetRadioGroup.setRadioList(facetWithValues.facetValues.map { RadioFacetItem(it, it) })
        })

        viewModel.getFacetDelta().observe(this, Observer { delta ->
            postResult("facet_delta", delta)
        })
    }

}
