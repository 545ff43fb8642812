/*
 * Sets up the empty-state row with no binder and no listener, so the inflated layout shows
 * unchanged.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.RegionState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal val RegionStateEmptyDelegate: AdapterDelegateLayoutContainerViewHolder<RegionState>.() -> Unit = {}
