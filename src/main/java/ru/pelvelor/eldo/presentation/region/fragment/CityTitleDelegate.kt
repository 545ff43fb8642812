package ru.pelvelor.eldo.presentation.region.fragment

import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.model.region.City
import app.ui.region.state.CityTitleClickListener
import app.ui.region.state.RegionState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class CityTitleDelegate(
  val onCityClick: (Region, City) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<RegionState>) -> Unit {
  /**
   * onCityClick takes the region and the city; each call replaces the row's earlier listener.
   */
  override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<RegionState>) {
    with(holder) {
      // The listener gets this delegate and reads onCityClick from it.
      itemView.setOnClickListener(CityTitleClickListener(this@CityTitleDelegate, holder))
      bind(CityTitleTextBinder(this))
    }
  }
}
