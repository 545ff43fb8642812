/*
 * Matches only unselected CityTitle items, so each CityTitle fits exactly one of this check and
 * SelectedCityIsItem.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.RegionState
import app.ui.region.state.RegionState.CityTitle

internal val CityTitleIsItem: (RegionState, List<RegionState>, Int) -> Boolean = { item, _, _ ->
  item is CityTitle && !item.selected
}
