/*
 * Backs a screen where the user picks values of one facet passed in navigation arguments, filters
 * them by text and confirms the choice. processEvent edits a working copy of the values held in
 * facetValues, rebuilds the shown list through toListItems and posts routes, view states and a
 * FacetDelta through LiveData. On BackClicked, showFacet seeds that copy from the arguments, then
 * loads the current region to set the title to its first city name.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.storefacet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.region.usecase.RegionLoadUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.mapping.toBundle
import app.navigation.DestinationRoute
import app.navigation.DestinationScreenRoute
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import app.ralsalia.ui.RalsaLiaFragmentArgs
import app.ralsalia.ui.RalsaLiaItem
import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2
import app.mobile.client.presentation.listing.facets.ralsalia.viewmodel.RalsaLiaViewModel2 as StoreFacetContract
import app.ui.region.state.SelectRegionFragmentArgs
import ru.pelvelor.eldo.domain.extension.FacetDelta
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import timber.log.Timber

class RalsaLiaViewModel(
    savedState: SavedStateHandle,
    private val getCurrentRegionUseCase: RegionLoadUseCase,
) : BaseEventViewModel<RalsaLiaViewModel2.Action, RalsaLiaViewModel2.ViewState>(savedState), RalsaLiaViewModel2 {

    /**
     * Parsed from the saved state on first use.
     */
    private val args by lazy { RalsaLiaFragmentArgs.fromBundle(savedState.toBundle()) }
    private val _facet = MutableLiveData<CategoryListing.FacetWithValues>()
    private val facetItems = MutableLiveData<List<RalsaLiaItem>>() // отображаемый список
    private val _facetDelta = MutableLiveData<FacetDelta>()
    private val title = MutableLiveData<String>()

    /**
     * Working copy of the facet values; check changes replace entries here by id, and every shown
     * list is built from it.
     */
    private var facetValues: MutableList<CategoryListing.FacetWithValues.FacetValue> = ArrayList() //текущий список

    override fun getFacet(): LiveData<CategoryListing.FacetWithValues> = _facet
    override fun getItems(): LiveData<List<RalsaLiaItem>> = facetItems
    override fun getFacetDelta(): LiveData<FacetDelta> = _facetDelta
    override fun getQuery(): LiveData<String> = title

    override fun handleError(event: RalsaLiaViewModel2.Action, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    override suspend fun processEvent(event: RalsaLiaViewModel2.Action) {
        when (event) {
            is StoreFacetContract.Action.ClearClicked -> {
                // Leaves for the facet list without posting a FacetDelta, so nothing changed here
                // is applied.
                routes.postValue(DestinationScreenRoute(NavDirection.FacetListDirection(null, 1)))
            }
            is StoreFacetContract.Action.BackClicked -> {
                longRunning {
                    showFacet()
                }
            }
            is StoreFacetContract.Action.RalsaLiaCheckedChange -> {
                val value = event.facetValue
                val checked = event.isChecked
                val currentValues = facetValues
                val modifiedValue = value.copy(selected = checked)
                // Matches by id and swaps in a copy with the new flag; ids not in the list are
                // ignored. The shown items are rebuilt from this list on the next search or back
                // event.
                val index = currentValues.indexOfFirst { it.id == value.id }
                if (index != -1) {
                    currentValues[index] = modifiedValue
                }
            }
            is StoreFacetContract.Action.SearchQueryChanged -> {
                val query = event.query
                // A blank query also keeps every value, since any name contains the empty string.
                val isVisible = query.isBlank()
                presenterEvents.postValue(RalsaLiaViewModel2.ViewState.SearchViewState(isVisible))
                val values = ArrayList<CategoryListing.FacetWithValues.FacetValue>()
                for (facetValue in facetValues) {
                    if (facetValue.name.contains(query, true)) {
                        values.add(facetValue)
                    }
                }
                facetItems.postValue(toListItems(values))
            }
            is RalsaLiaViewModel2.Action.DoneClicked -> {
                // Only selected values go into the delta, keyed by the facet id from the
                // arguments, before returning to the facet list.
                val values = ArrayList<CategoryListing.FacetWithValues.FacetValue>()
                for (facetValue in facetValues) {
                    if (facetValue.selected) {
                        values.add(facetValue)
                    }
                }
                _facetDelta.postValue(FacetDelta(args.facet.id, values))
                routes.postValue(DestinationScreenRoute(NavDirection.FacetListDirection(null, 1)))
            }
            is StoreFacetContract.Action.RetryClicked -> {
                // Opens region selection with canBack set, so the user can return from it.
                val mArgs = SelectRegionFragmentArgs.Builder().setCanBack(true).build().toBundle()
                val direction = NavDirection.RegionDirection(mArgs)
                routes.postValue(DestinationRoute(direction))
            }
        }
    }

    // Selected stores with products come first, stores without products go last
    private fun toListItems(facetValues: List<CategoryListing.FacetWithValues.FacetValue>): List<RalsaLiaItem> {
        // Both sorts are stable, so the second keeps the first order within ties. Example: A
        // (selected, 0 products), B (unselected, 5), C (selected, 3) becomes B, C, A after the
        // first sort and C, B, A after the second.
        return facetValues
            .sortedBy { facetValue ->
                facetValue.productCount == 0
            }
            .sortedByDescending { facetValue ->
                facetValue.selected && facetValue.productCount != 0
            }
            .map { value ->
                RalsaLiaItem(value, value.selected)
            }
    }

    private suspend fun showFacet() {
        // The working copy is reloaded from the arguments only while facet has no value; otherwise
        // the edited list is kept.
        if (facet.value == null) {
            facetValues = args.facet.facetValues.toMutableList()
        }

        // Suspends until the region loads; a null region or one with no cities posts a null title.
        val storeRegion = getCurrentRegionUseCase.asyncInvoke(viewModelScope).await()
        val listItems = toListItems(facetValues)

        _facet.postValue(args.facet)
        facetItems.postValue(listItems)
        title.postValue(storeRegion?.cities?.firstOrNull()?.cityName)
    }
}
