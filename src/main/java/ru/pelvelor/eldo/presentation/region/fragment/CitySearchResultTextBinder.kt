/*
 * Writes the result's city name and region name into two text views on each bind. Payloads are
 * ignored, so a partial update rebinds both texts.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import android.widget.TextView
import app.ui.region.state.RegionState.CitySearchResult
import ru.pelvelor.eldo.R
import app.ui.region.state.RegionState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class CitySearchResultTextBinder(
  private val holder: AdapterDelegateLayoutContainerViewHolder<RegionState>
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    val cityNameView = holder.findViewById<TextView>(R.id.cityName)
    // Each of the two casts throws if the current item is not a CitySearchResult; the item is read
    // and cast separately for each view.
    cityNameView.text = (holder.item as CitySearchResult).city.cityName

    val regionNameView = holder.findViewById<TextView>(R.id.regionName)
    regionNameView.text = (holder.item as CitySearchResult).region.regionName
  }
}
