/*
 * Backs a screen that lists one facet's values as checkable items. Close publishes the facet from
 * the navigation arguments, with its values as sorted check items. ApplyButtonClicked turns the
 * checked items into a FacetDelta and then routes to the facet list. Back routes to the same list
 * without a delta. The getters expose the three fields as read-only LiveData.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.checkfacet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.navigation.NavDirection
import app.navigation.DestinationRoute
import app.navigation.DestinationScreenRoute
import ui.facets.check.CheckFacetFragmentArgs
import ui.facets.check.CheckFacetItem
import app.catalog.facets.state.FacetListViewModel2
import app.catalog.facets.state.FacetListViewModel2.Action
import app.mapping.toBundle
import ru.pelvelor.eldo.domain.extension.FacetDelta
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber
import unnamed.FacetValueComparator

class CheckFacetViewModel(savedState: SavedStateHandle) : BaseViewModel<Action>(savedState), FacetListViewModel2 {

    /**
     * Built from the saved state on first use, which is the first Close or ApplyButtonClicked
     * event.
     */
    private val args by lazy { CheckFacetFragmentArgs.fromBundle(savedState.toBundle()) }

    private val facet = MutableLiveData<CategoryListing.FacetWithValues>()
    private val values = MutableLiveData<List<CheckFacetItem>>()
    private val delta = MutableLiveData<FacetDelta>()

    override fun getFacetWithValues(): LiveData<CategoryListing.FacetWithValues> {
        return facet
    }

    override fun getCheckItems(): LiveData<List<CheckFacetItem>> {
        return values
    }

    override fun getFacetDelta(): LiveData<FacetDelta> {
        return delta
    }

    override suspend fun processEvent(event: Action) {
        when (event) {
            is Action.Back -> routes.postValue(DestinationScreenRoute(NavDirection.FacetListDirection(null, 1)))
            is Action.Close -> {
                // Publishes the facet from the arguments and its values as check items
                facet.postValue(args.facet)
                // sortedWith is stable, so the second comparator sets the order and the first only
                // breaks its ties.
                values.postValue(args.facet.facetValues
                    .sortedWith(FacetValueComparator(0))
                    .sortedWith(FacetValueComparator(1))
                    .map { CheckFacetItem(it, it.selected) })
            }
            is Action.ApplyButtonClicked -> {
                // Only checked items pass the filter, so each value in the delta has selected set
                // to true, and unchecked values are left out rather than sent as deselected.
                val facetValues = event.checkItems.filter { it.isChecked }.map {
                    it.facetValue.copy(selected = it.isChecked)
                }
                delta.postValue(FacetDelta(
                    facetId = args.facet.id,
                    selectedFacetValues = facetValues
                ))
                routes.postValue(DestinationScreenRoute(NavDirection.FacetListDirection(null, 1)))
            }
        }
    }

    override fun handleError(event: Action, exception: Throwable) {
        // The base handling runs first, then the exception is logged at debug level.
        super.handleError(event, exception)

        Timber.d(exception)
    }
}
