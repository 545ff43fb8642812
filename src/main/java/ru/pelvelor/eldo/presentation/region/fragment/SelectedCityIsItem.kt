/*
 * Matches only CityTitle items whose selected flag is true; unselected ones go to CityTitleIsItem.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.RegionState
import app.ui.region.state.RegionState.CityTitle

internal val SelectedCityIsItem: (RegionState, List<RegionState>, Int) -> Boolean = { item, _, _ ->
  item is CityTitle && item.selected
}
