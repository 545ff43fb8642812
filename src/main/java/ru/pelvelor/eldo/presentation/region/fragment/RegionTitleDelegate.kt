/*
 * Sets up a region header row by registering RegionTitleTextBinder for binds; no click listener is
 * attached.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.RegionState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal val RegionTitleDelegate: AdapterDelegateLayoutContainerViewHolder<RegionState>.() -> Unit = {
  bind(RegionTitleTextBinder(this))
}
