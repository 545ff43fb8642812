/*
 * Matches any RegionTitle item; list and position are not consulted.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.RegionState
import app.ui.region.state.RegionState.RegionTitle

internal val RegionTitleIsItem: (RegionState, List<RegionState>, Int) -> Boolean = { item, _, _ ->
  item is RegionTitle
}
