/*
 * Turns facet-search screen actions into search results, navigation routes and errors.
 * processEvent keeps the typed query and filters the listing's facets from the fragment arguments,
 * publishing matches through the results LiveData. A click on a result picks a facet screen by the
 * facet's type and posts it to routes. The last query stays stored so Reset can run it again.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetsearch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import timber.log.Timber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MutableLiveData as y

import app.config.access.RemoteConfigReader
import app.mapping.toBundle
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import ui.facets.check.CheckFacetFragmentArgs
import app.facetsearch.ui.FacetSearchFragmentArgs
import app.facetsearch.ui.SearchResult
import app.facetsearch.ui.events.FacetSearchStore

import ru.pelvelor.eldo.presentation.base.BaseViewModel

class FacetSearchViewModel(
    savedState: SavedStateHandle,
    remoteConfigInteractor: RemoteConfigReader
) : BaseViewModel<FacetSearchStore.Action>(savedState), FacetSearchStore {

    /**
     * Parsed from the saved state on first use, so the listing is read only when a search first
     * runs.
     */
    private val args by lazy { FacetSearchFragmentArgs.fromBundle(savedState.toBundle()) }

    // Id of the promo facet, which is left out of the search results
    private val facetPromoId by lazy { remoteConfigInteractor.getLongValue("listing_actions_facet_id") }

    private val results = y<List<SearchResult>>()
    /**
     * Callers get a read-only view; only searchByQuery posts to the mutable holder.
     */
    override fun getResults(): LiveData<List<SearchResult>> = results

    /**
     * Kept between events so Reset reruns the last typed text; the starting empty value yields an
     * empty result list.
     */
    private var query = ""

    override fun handleError(event: FacetSearchStore.Action, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    override suspend fun processEvent(event: FacetSearchStore.Action) {
        when (event) {
            is FacetSearchStore.Action.Close -> {
                routes.postValue(BackRoute.instance)
            }
            is FacetSearchStore.Action.SearchQueryChanged -> {
                // Stored first because searchByQuery reads this field, not the event.
                query = event.query
                searchByQuery()
            }
            is FacetSearchStore.Action.Reset -> {
                searchByQuery()
            }
            is FacetSearchStore.Action.SearchResultClicked -> {
                val action = event.facet
                val arguments = CheckFacetFragmentArgs.Builder(action).build().toBundle()

                // Checks run in order and the first match wins, so a facet passing two checks goes
                // to the earlier screen.
                val direction = when {
                    action.isMultiSelectFilter() -> NavDirection.CheckFacetDirection(arguments)
                    action.isSingleSelectFilter() -> NavDirection.RadioFacetDirection(arguments)
                    action.isPriceRange() -> NavDirection.RangeFacetDirection(arguments)
                    action.isShopAvailabilityFilter() -> NavDirection.RalsaLiaDirection(arguments)
                    action.isRatingFilter() -> NavDirection.RatingFacetDirection(arguments)
                    else -> {
                        // An unmatched type reports an error and returns before any route is
                        // posted.
                        errors.postValue(Exception("unknown facet type"))
                        return
                    }
                }
                val delta = DestinationRoute(direction)
                routes.postValue(delta)
            }
        }
    }

    private fun searchByQuery() {
        // A whitespace-only query such as "  " counts as blank and clears the results. For query
        // "so", values "Sony" and "sound" match case-insensitively while "Asus" does not, after
        // facets that are single-value multi-select, shop availability, the promo id or not
        // displayable are dropped.
        if (query.isBlank().not()) {
            // Each matching value is paired with the facet it belongs to
            results.postValue(args.categoryListing.facetWithValuesDtoList
                .filter { !it.isSingleValueMultiSelect() }
                .filter { !it.isShopAvailabilityFilter() }
                .filter { it.id != facetPromoId }
                .filter { it.isDisplayable() }
                .flatMap { facet ->
                    facet.facetValues
                        .filter { it.name.startsWith(query, true) }
                        .map { facet to it }
                }
                .map { SearchResult.Result(query, it.second, it.first) })
        } else {
            results.postValue(emptyList())
        }
    }
}
