/*
 * Drives the region selection screen. Reload fetches all regions, may route to a suggested-region
 * sheet, loads the current region and publishes a flat list of headers and cities.
 * SearchQueryChanged filters the cached regions locally, and RegionSelected stores the chosen
 * region and city. The regions and currentRegion fields are filled only by Reload, so search does
 * nothing until a load has finished. Loading flags, list items and effects are all posted through
 * LiveData.
 */
package ru.pelvelor.eldo.presentation.region.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.region.entity.RegionEntity
import app.region.usecase.RegionLoadUseCase
import app.client.core.mapping.isInternal
import app.client.core.mapping.moveItemToPosition
import app.mapping.toBundle
import app.mapping.toRegionEntity
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.ui.region.state.RegionState
import app.ui.region.state.SelectRegionFragmentArgs
import app.region.select.RegionSelectViewModel
import app.region.suggested.SuggestedRegionBottomSheetFragmentArgs
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.region.EmptyRegionsException
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.region.RetrieveRegionsUseCase
import ru.pelvelor.eldo.domain.usecase.region.UpdateCurrentRegionOperation
import ru.pelvelor.eldo.domain.usecase.region.UpdateCurrentRegionUseCase
import ru.pelvelor.eldo.extensions.asyncInvoke
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import timber.log.Timber

private const val ALL_REGION_ID_PRIMORSKY_TERRITORY = 11324L

private const val ALL_REGION_ID_CHELYABINSK_OBLAST = 11279L

class SelectRegionViewModel(
        savedState: SavedStateHandle,
        private val retrieveRegionsUseCase: RetrieveRegionsUseCase,
        private val updateCurrentRegionOperation: UpdateCurrentRegionOperation,
        private val getCurrentRegionUseCase: RegionLoadUseCase
) : BaseViewModel<RegionSelectViewModel.Event>(savedState), RegionSelectViewModel {
    /**
     * Built lazily from the saved state the first time handleRetrieveRegions reads canBack.
     */
    private val args: SelectRegionFragmentArgs by lazy {
        SelectRegionFragmentArgs.fromBundle(savedState.toBundle())
    }
    private val events = MutableLiveData<RegionSelectViewModel.Effect>()
    private val loading = MutableLiveData<Boolean>()
    private val items = MutableLiveData<List<RegionState>>()
    private val regionInfo = MutableLiveData<RegionEntity>()

    /**
     * Null until handleRetrieveRegions stores a loaded list, and overwritten on every reload.
     */
    private var regions: List<Region>? = null
    /**
     * Kept so that clearing the search query rebuilds the list with the same selected-city header.
     */
    private var currentRegion: Region? = null

    override fun getLoading(): LiveData<Boolean> = loading
    override fun getEffect(): LiveData<RegionSelectViewModel.Effect> = events
    override fun getRegions(): LiveData<List<RegionState>> = items
    override fun getRegionState(): LiveData<RegionEntity> = regionInfo

    /**
     * The loading flag is cleared before the branch is chosen, so it resets whichever way the
     * exception is handled. ServiceException maps to an Error effect, EmptyRegionsException closes
     * the screen, and anything else goes to the base handler.
     */
    override fun handleError(event: RegionSelectViewModel.Event, exception: Throwable) {
        Timber.d(exception)
        loading.postValue(false)
        when (exception) {
            is ServiceException -> events.postValue(RegionSelectViewModel.Effect.Error(exception.isInternal))
            is EmptyRegionsException -> events.postValue(RegionSelectViewModel.Effect.Closed.INSTANCE)
            else -> super.handleError(event, exception)
        }
    }

    override suspend fun processEvent(event: RegionSelectViewModel.Event) {
        when (event) {
            is RegionSelectViewModel.Event.Dismiss -> {
                routes.postValue(BackRoute.instance)
            }
            is RegionSelectViewModel.Event.Reload -> {
                longRunning { handleRetrieveRegions() }
            }
            is RegionSelectViewModel.Event.Retry -> {
                routes.postValue(DestinationRoute(NavDirection.MainActivityDirection.INSTANCE))
            }
            is RegionSelectViewModel.Event.RegionSelected -> {
                longRunning { handleRegionSelected(event) }
            }
            is RegionSelectViewModel.Event.SearchQueryChanged -> {
                val query = event.query
                // Search events that arrive before any regions are cached are ignored.
                val loadedRegions = regions ?: return
                // A match is any city whose name contains the query, ignoring case. For example,
                // query "ro" against regions A{Aro, Bel} and B{Ros} gives two results, (A, Aro)
                // then (B, Ros), in region order. A blank query, including one of only spaces,
                // restores the full grouped list.
                val items = if (query.isNotBlank()) {
                    val cities = loadedRegions.flatMap { item ->
                        item.cities.filter { it.cityName.contains(query, true) }.map { item to it }
                    }
                    // With no match, the list holds a single CitySearchFailed item that carries
                    // the query.
                    if (cities.isEmpty()) {
                        listOf(RegionState.CitySearchFailed(query))
                    } else {
                        cities.map { RegionState.CitySearchResult(it.first, it.second) }
                    }
                } else {
                    buildRegionItems(loadedRegions, currentRegion)
                }
                this.items.postValue(items)
                events.postValue(RegionSelectViewModel.Effect.Shown.INSTANCE)
            }
        }
    }

    private suspend fun handleRegionSelected(event: RegionSelectViewModel.Event.RegionSelected) {
        loading.postValue(true)

        val parameters = UpdateCurrentRegionUseCase.Params(event.region, event.city)
        // Waits for the update to finish, so regionInfo is only posted after the operation
        // completes. If the update throws, the lines below do not run.
        updateCurrentRegionOperation.asyncInvoke(viewModelScope, parameters).await()

        regionInfo.postValue(event.region.toRegionEntity(event.city))

        events.postValue(RegionSelectViewModel.Effect.Shown.INSTANCE)
        loading.postValue(false)
    }

    private suspend fun handleRetrieveRegions() {
        loading.postValue(true)

        val loadedRegions = retrieveRegionsUseCase.asyncInvoke(viewModelScope).await()
        // Only when the screen cannot go back does the first region flagged highlight trigger
        // navigation. The full list is still built and posted afterwards.
        if (!args.canBack) {
            val highlightedRegion = loadedRegions.find { it.highlight }
            highlightedRegion?.let {
                val arguments = SuggestedRegionBottomSheetFragmentArgs.Builder(highlightedRegion).build().toBundle()
                val navDirection = NavDirection.SuggestedRegionBottomSheetDirection(arguments)
                routes.postValue(DestinationRoute(navDirection))
            }
        }

        regions = loadedRegions
        // The current region is fetched after the cache is set, and both feed the list build
        // below.
        currentRegion = getCurrentRegionUseCase.asyncInvoke(viewModelScope).await()
        val items = buildRegionItems(loadedRegions, currentRegion)
        this.items.postValue(items)
        events.postValue(RegionSelectViewModel.Effect.Shown.INSTANCE)
        loading.postValue(false)
    }

    /**
     * The list starts with an empty placeholder item. Next comes, when a current region exists, a
     * selected CityTitle for that region's first city; first() throws if that region has no
     * cities. Then each region appears as a RegionTitle followed by its cities sorted by name.
     */
    private fun buildRegionItems(loadedRegions: List<Region>, selectedRegion: Region?): List<RegionState> {
        val items = mutableListOf<RegionState>(RegionState.RegionStateEmpty.INSTANCE)
        selectedRegion?.let { item ->
            items.add(RegionState.CityTitle(item, item.cities.first(), true))
        }

        val sortedRegions = loadedRegions
            .sortedWith(NameComparator<Region>()).toMutableList()

        // Two regions are pinned to the top of the name-sorted list
        val primorsky = sortedRegions.find { it.regionId == ALL_REGION_ID_PRIMORSKY_TERRITORY }
        // Tracks the next pinned slot. If both regions are found they take positions 0 and 1; if
        // only the second is found it takes position 0.
        var offset = 0
        if (primorsky != null) {
            sortedRegions.moveItemToPosition(primorsky, offset)
            offset++
        }

        val chelyabinsk = sortedRegions.find { it.regionId == ALL_REGION_ID_CHELYABINSK_OBLAST }
        if (chelyabinsk != null) {
            sortedRegions.moveItemToPosition(chelyabinsk, offset)
        }

        // Cities are sorted within each region on their own, independent of the region order
        // above.
        sortedRegions.forEach { region ->
            items.add(RegionState.RegionTitle(region))
            items.addAll(region.cities
                .sortedWith(NameComparator<City>())
                .map { RegionState.CityTitle(region, it, false) })
        }

        return items
    }
}
