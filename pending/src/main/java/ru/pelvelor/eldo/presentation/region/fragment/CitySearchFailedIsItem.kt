package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.RegionState.CitySearchFailed

/**
 * Matches by type alone; the list and position arguments are ignored.
 */
internal val CitySearchFailedIsItem: (Any, List<Any>, Int) -> Boolean = { item, _, _ ->
  item is CitySearchFailed
}
