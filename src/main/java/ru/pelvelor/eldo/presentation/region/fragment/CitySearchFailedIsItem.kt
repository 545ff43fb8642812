/*
 * Matches any CitySearchFailed item; the list and position arguments are ignored.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.RegionState
import app.ui.region.state.RegionState.CitySearchFailed

internal val CitySearchFailedIsItem: (RegionState, List<RegionState>, Int) -> Boolean = { item, _, _ ->
  item is CitySearchFailed
}
