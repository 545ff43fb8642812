/*
 * Builds list items from the facet in the navigation arguments and, on submit, turns the checked
 * items into a FacetDelta. processEvent handles the three actions: BackClicked fills facets,
 * ResetClicked posts a delta and then a route, and ClearClicked posts only the route. Arguments
 * are read lazily from the SavedStateHandle. Every update uses postValue, so observers see it
 * later on the main thread.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.ratingfacet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.mapping.toBundle
import ru.pelvelor.eldo.domain.extension.FacetDelta
import app.navigation.DestinationScreenRoute
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import app.listing.ratingfacet.RatingFacetFragmentArgs
import app.listing.ratingfacet.RatingFacetItem
import timber.log.Timber
import app.ralsalia.contract.RatingFacetViewModel2

class RatingFacetViewModel(savedState: SavedStateHandle) :
    BaseViewModel<RatingFacetViewModel2.Action>(savedState), RatingFacetViewModel2 {

    override fun handleError(event: RatingFacetViewModel2.Action,
                              exception: Throwable
    ) {
        // The base handling runs first, and the exception is logged after it.
        super.handleError(event, exception)
        Timber.d(exception)
    }

    private val args by lazy {
        // Parsed on first use from the saved state converted to a Bundle, then reused for every
        // later event.
        RatingFacetFragmentArgs.fromBundle(savedState.toBundle())
    }

    private val facets = MutableLiveData<List<RatingFacetItem>>()
    override fun getRatingItems(): LiveData<List<RatingFacetItem>> = facets

    private val facetDelta = MutableLiveData<FacetDelta>()

    override fun getFacetDelta(): LiveData<FacetDelta> = facetDelta

    override suspend fun processEvent(event: RatingFacetViewModel2.Action,) {
        when (event) {
            is RatingFacetViewModel2.Action.ClearClicked -> {
                // Leaves without setting facetDelta, so the opening screen receives no result.
                routes.postValue(DestinationScreenRoute(NavDirection.FacetListDirection(null, 1)))
            }
            is RatingFacetViewModel2.Action.BackClicked -> {
                // Builds the list items from the facet values passed in the arguments
                facets.postValue(
                    args.facet.facetValues.map {
                        // Each item's checked state starts from the value's own selected flag.
                        RatingFacetItem(
                            it,
                            it.selected
                        )
                    }
                )
            }
            is RatingFacetViewModel2.Action.ResetClicked -> {
                // Only checked items reach the delta, and unchecked values are left out rather
                // than sent with selected = false. For example, three items with only the second
                // one checked give one value. With nothing checked, the delta carries an empty
                // list.
                facetDelta.postValue(
                    FacetDelta(
                        facetId = args.facet.id,
                        selectedFacetValues = event.ratingItems
                            .filter { it.isChecked }
                            .map {
                                // The filter keeps only checked items, so selected is always set
                                // to true here.
                                it.facetValue.copy(
                                    selected = it.isChecked
                                )
                            }
                    )
                )
                // The route is posted after the delta, which is the same navigation that
                // ClearClicked uses.
                routes.postValue(DestinationScreenRoute(NavDirection.FacetListDirection(null, 1)))
            }
        }
    }
}
