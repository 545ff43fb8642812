/*
 * Wires a search-result row. The row's click listener is given this delegate and the holder, and a
 * text binder fills the row's views each time an item is bound.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.model.region.City
import app.ui.region.state.CitySearchResultClickListener
import app.ui.region.state.RegionState.CitySearchResult
import app.ui.region.state.RegionState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

/**
 * Callback taking the region and city of a result row; it is public so the listener can reach it.
 */
internal class CitySearchResultDelegate(
  val onCityClick: (Region, City) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<RegionState>) -> Unit {
  override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<RegionState>) {
    with(holder) {
      // The listener gets this delegate and reads onCityClick from it.
      itemView.setOnClickListener(CitySearchResultClickListener(this@CitySearchResultDelegate, holder))
      // bind keeps the binder, so the text follows each new item while the click listener set
      // above is reused across binds.
      bind(CitySearchResultTextBinder(this))
    }
  }
}
