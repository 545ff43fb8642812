/*
 * Builds the adapter delegates of the region list, all typed over RegionState for both item and
 * list, so each delegate's IsItem predicate alone picks its rows. The selected city, city title
 * and city search result rows take onCityClick and hand it to their binders, so those rows can
 * report a Region and City. The title, region title and failed search rows take no callback and
 * only display.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.RegionState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region

// The rows of the region list (SelectRegionFragment's adapter), one delegate per RegionState kind.

/** The head row the list always starts with (RegionStateEmpty). */
internal fun titleAdapterDelegate(): AdapterDelegate<List<RegionState>> =
    adapterDelegateLayoutContainer<RegionState, RegionState>(
        R.layout.item_region_state_empty, RegionStateEmptyIsItem, RegionStateEmptyCreateHolder, RegionStateEmptyDelegate
    )

/**
 * The selected city row passes onCityClick into SelectedCityDelegate.
 */
internal fun selectedCityAdapterDelegate(onCityClick: (Region, City) -> Unit): AdapterDelegate<List<RegionState>> =
    adapterDelegateLayoutContainer<RegionState, RegionState>(
        R.layout.item_selected_city, SelectedCityIsItem, SelectedCityCreateHolder, SelectedCityDelegate(onCityClick)
    )

/**
 * A region's heading row, with no click handler.
 */
internal fun regionTitleAdapterDelegate(): AdapterDelegate<List<RegionState>> =
    adapterDelegateLayoutContainer<RegionState, RegionState>(
        R.layout.item_region_title, RegionTitleIsItem, RegionTitleCreateHolder, RegionTitleDelegate
    )

/**
 * A city row under a region, reporting taps through onCityClick.
 */
internal fun cityTitleAdapterDelegate(onCityClick: (Region, City) -> Unit): AdapterDelegate<List<RegionState>> =
    adapterDelegateLayoutContainer<RegionState, RegionState>(
        R.layout.item_city_title, CityTitleIsItem, CityTitleCreateHolder, CityTitleDelegate(onCityClick)
    )

/**
 * A search hit, wired to the same onCityClick as the plain city rows.
 */
internal fun citySearchResultAdapterDelegate(onCityClick: (Region, City) -> Unit): AdapterDelegate<List<RegionState>> =
    adapterDelegateLayoutContainer<RegionState, RegionState>(
        R.layout.item_city_search_result, CitySearchResultIsItem, CitySearchResultCreateHolder, CitySearchResultDelegate(onCityClick)
    )

/**
 * The row shown when a city search finds nothing; it takes no callback.
 */
internal fun citySearchFailedAdapterDelegate(): AdapterDelegate<List<RegionState>> =
    adapterDelegateLayoutContainer<RegionState, RegionState>(
        R.layout.item_city_search_failed, CitySearchFailedIsItem, CitySearchFailedCreateHolder, CitySearchFailedDelegate
    )
