/*
 * Sets up a search-failed row by registering CitySearchFailedTitleBinder as its bind callback; the
 * row gets no click listener.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.RegionState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal val CitySearchFailedDelegate: AdapterDelegateLayoutContainerViewHolder<RegionState>.() -> Unit = {
  bind(CitySearchFailedTitleBinder(this))
}
