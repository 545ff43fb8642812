/*
 * Drives a location search screen: each intent goes to processEvent, a text query fills the
 * locations LiveData, and a clicked location is passed to the cart use case before an
 * ApplySelectedLocation effect is sent and the screen navigates back. Two Boolean LiveData flags
 * track the search request and the save request. handleError sets both flags to false, so a failed
 * request does not leave either one true. An Idle effect is sent once, at construction.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchlocation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import ru.pelvelor.eldo.extensions.asyncInvoke
import app.base.presentation.BaseEventViewModel
import app.checkout.locationsearch.LocationItem
import app.checkout.locationsearch.viewmodel.LocationSearchViewModel2
import app.checkout.locationsearch.viewmodel.LocationSearchViewModel2.LocationSearchEffect
import app.checkout.locationsearch.viewmodel.LocationSearchViewModel2.LocationSearchIntent
import ru.pelvelor.eldo.domain.model.region.Location
import ru.pelvelor.eldo.domain.usecase.region.RetrieveLocationsOperation
import ru.pelvelor.eldo.domain.usecase.region.SetCartLocationUseCase

class LocationSearchViewModel(
    savedState: SavedStateHandle,
    private val retrieveLocationsOperation: RetrieveLocationsOperation,
    private val setCartLocationUseCase: SetCartLocationUseCase
) : BaseEventViewModel<LocationSearchIntent, LocationSearchEffect>(savedState), LocationSearchViewModel2 {

    private val loading = MutableLiveData<Boolean>()

    override fun isLoading(): LiveData<Boolean> = loading

    private val searching = MutableLiveData<Boolean>()

    /**
     * Returns the searching flag, which is true only while a query request is in progress.
     */
    override fun isEmptyResult(): LiveData<Boolean> = searching

    private val _locations = MutableLiveData<List<LocationItem>>()

    override fun getLocations(): LiveData<List<LocationItem>> = _locations

    init {
        sendPresenterEvent(LocationSearchEffect.Idle.INSTANCE)
    }

    override fun handleError(event: LocationSearchIntent, exception: Throwable) {
        super.handleError(event, exception)

        loading.postValue(false)
        searching.postValue(false)
    }

    override suspend fun processEvent(event: LocationSearchIntent) {
        when (event) {
            is LocationSearchIntent.SearchQueryChanged -> longRunning { handleSearchQueryChanged(event.query) }
            is LocationSearchIntent.LocationClicked -> longRunning { handleLocationClicked(event.location) }
        }
    }

    private suspend fun handleSearchQueryChanged(query: String) {
        // Queries shorter than three characters are ignored, and the earlier results and flags
        // stay as they were, so typing "Mo" keeps the previous list on screen.
        if (query.length < 3) {
            return
        }

        searching.postValue(true)

        val queryLocations = retrieveLocationsOperation.asyncInvoke(viewModelScope, RetrieveLocationsOperation.Params(query)).await()
        _locations.postValue(queryLocations.map { LocationItem(it) })

        // This line is not reached if the request fails; handleError sets the flag to false
        // instead.
        searching.postValue(false)
    }

    private suspend fun handleLocationClicked(location: Location?) {
        loading.postValue(true)

        val kladrLocation = setCartLocationUseCase.asyncInvoke(viewModelScope, location).await()

        loading.postValue(false)

        // The effect carries the value returned by the use case rather than the clicked location,
        // and it is sent before navigateBack runs.
        sendPresenterEvent(LocationSearchEffect.ApplySelectedLocation(kladrLocation))
        navigateBack()
    }
}
