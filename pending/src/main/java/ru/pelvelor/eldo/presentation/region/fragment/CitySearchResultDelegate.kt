package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.CitySearchResultClickListener
import app.ui.region.state.RegionState.CitySearchResult
import v0.i.a.f.a

internal class CitySearchResultDelegate(
  val onClick: (result: CitySearchResult, position: Int) -> Unit
) : (a) -> Unit {
  /**
   * Setting a listener again replaces the earlier one, so repeated calls never stack handlers.
   */
  override fun invoke(holder: a) {
    with(holder) {
      // The listener gets this delegate and reads onClick from it.
      itemView.setOnClickListener(CitySearchResultClickListener(this@CitySearchResultDelegate, holder))
      x(CitySearchResultTextBinder(this))
    }
  }
}
