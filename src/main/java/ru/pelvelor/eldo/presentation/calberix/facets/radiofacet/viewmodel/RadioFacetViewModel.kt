/*
 * Backs a single-choice facet screen by reading the facet from navigation arguments kept in the
 * SavedStateHandle and publishing the facet and the resulting delta as LiveData. Incoming actions
 * are turned into posts on those two streams or on the inherited routes stream. ResetSelection
 * republishes the facet as it arrived, ApplyButtonClicked wraps the chosen value in a FacetDelta
 * before routing back to the facet list, and ClearSelection routes back without producing any
 * delta. Errors raised while processing go to the base handler first and are then logged.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.radiofacet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.listing.radiofacet.RadioFacetFragmentArgs
import app.listing.radiofacet.presenter.RadioFacetViewModel2 as RadioFacetPresenter
import app.mapping.toBundle
import app.navigation.NavDirection
import app.navigation.DestinationRoute
import app.navigation.DestinationScreenRoute
import ru.pelvelor.eldo.domain.extension.FacetDelta
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

class RadioFacetViewModel(
    savedState: SavedStateHandle
) : BaseViewModel<RadioFacetPresenter.RadioFacetAction>(savedState),
    RadioFacetPresenter {

    /**
     * Parsed from the saved state on first access only, so every later ResetSelection republishes
     * the same facet object.
     */
    private val args: RadioFacetFragmentArgs by lazy {
        RadioFacetFragmentArgs.fromBundle(savedState.toBundle())
    }

    private val facetValues = MutableLiveData<CategoryListing.FacetWithValues>()
    private val facetDelta = MutableLiveData<FacetDelta>()

    override fun getFacetValues(): LiveData<CategoryListing.FacetWithValues> = facetValues

    override fun getFacetDelta(): LiveData<FacetDelta> = facetDelta

    override fun handleError(event: RadioFacetPresenter.RadioFacetAction, exception: Throwable) {
        super.handleError(event, exception)
        // Logged at debug level after the base class has handled the error.
        Timber.d(exception)
    }

    override suspend fun processEvent(event: RadioFacetPresenter.RadioFacetAction) {
        if (event is RadioFacetPresenter.RadioFacetAction.ClearSelection) {
            routes.postValue(DestinationScreenRoute(NavDirection.FacetListDirection(null, 1)))
        } else if (event is RadioFacetPresenter.RadioFacetAction.ResetSelection) {
            // Restores the screen to the facet exactly as it arrived in the arguments.
            facetValues.postValue(args.facet)
        } else if (event is RadioFacetPresenter.RadioFacetAction.ApplyButtonClicked) {
            val selectedFacetValue = event.selectedFacetValue

            // A click with no selected value posts neither a delta nor a route, so the screen
            // stays open.
            if (selectedFacetValue != null) {
                // The delta holds one value only, keyed by the facet id from the arguments.
                val facetDelta = FacetDelta(args.facet.id, listOf(selectedFacetValue))
                // Posted before the route, so observers can forward the delta before navigation is
                // requested.
                this.facetDelta.postValue(facetDelta)
                routes.postValue(DestinationScreenRoute(NavDirection.FacetListDirection(null, 1)))
            }
        }
    }
}
