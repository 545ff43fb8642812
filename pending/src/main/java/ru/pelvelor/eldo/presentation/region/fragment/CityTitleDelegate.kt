package ru.pelvelor.eldo.presentation.region.fragment

import app.ui.region.state.CityTitleClickListener
import v0.i.a.f.a

internal class CityTitleDelegate(
  val onClick: (city: City, position: Int) -> Unit
) : (a) -> Unit {
  /**
   * onClick takes a City, and each call replaces the row's earlier listener.
   */
  override fun invoke(holder: a) {
    with(holder) {
      // The listener gets this delegate and reads onClick from it.
      itemView.setOnClickListener(CityTitleClickListener(this@CityTitleDelegate, holder))
      x(CityTitleTextBinder(this))
    }
  }
}
