/*
 * Shows the city name of an unselected CityTitle in the row's title view on each bind, reading the
 * holder's current item and ignoring payloads.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import android.widget.TextView
import app.ui.region.state.RegionState.CityTitle
import ru.pelvelor.eldo.R
import app.ui.region.state.RegionState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class CityTitleTextBinder(
  private val holder: AdapterDelegateLayoutContainerViewHolder<RegionState>
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    val titleView = holder.findViewById<TextView>(R.id.title)
    // Throws if the bound item is not a CityTitle.
    titleView.text = (holder.item as CityTitle).city.cityName
  }
}
