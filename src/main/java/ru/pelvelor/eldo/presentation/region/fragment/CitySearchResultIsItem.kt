/*
 * Matches any CitySearchResult item, without looking at the list or position.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.RegionState
import app.ui.region.state.RegionState.CitySearchResult

internal val CitySearchResultIsItem: (RegionState, List<RegionState>, Int) -> Boolean = { item, _, _ ->
  item is CitySearchResult
}
