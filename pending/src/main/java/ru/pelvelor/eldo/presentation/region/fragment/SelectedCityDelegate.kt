package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.SelectedCityClickListener
import v0.i.a.f.a

internal class SelectedCityDelegate(
  val onClick: (city: City, position: Int) -> Unit
) : (a) -> Unit {
  /**
   * onClick takes a City, and each call replaces the row's earlier listener.
   */
  override fun invoke(holder: a) {
    with(holder) {
      // The listener gets this delegate and reads onClick from it.
      itemView.setOnClickListener(SelectedCityClickListener(this@SelectedCityDelegate, holder))
      x(SelectedCityTextBinder(this))
    }
  }
}
