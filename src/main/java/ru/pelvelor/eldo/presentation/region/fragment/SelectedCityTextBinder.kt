/*
 * Shows the selected city's name in the title view on each bind. The text is the same as
 * CityTitleTextBinder's, so the rows differ only in their layouts.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import android.widget.TextView
import app.ui.region.state.RegionState.CityTitle
import ru.pelvelor.eldo.R
import app.ui.region.state.RegionState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class SelectedCityTextBinder(
  private val holder: AdapterDelegateLayoutContainerViewHolder<RegionState>
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    val titleView = holder.findViewById<TextView>(R.id.title)
    // Throws if the item is not a CityTitle.
    titleView.text = (holder.item as CityTitle).city.cityName
  }
}
