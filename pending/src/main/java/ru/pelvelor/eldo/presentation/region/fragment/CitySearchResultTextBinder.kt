package ru.pelvelor.eldo.presentation.region.fragment

import android.widget.TextView
import app.ui.region.state.RegionState.CitySearchResult
import ru.pelvelor.eldo.R
import v0.i.a.f.a

internal class CitySearchResultTextBinder(
  private val holder: a
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    // Both views are looked up on every call, and payloads are ignored.
    val cityNameView = holder.itemView.findViewById<TextView>(R.id.cityName)
    // Each cast throws unless the value is a CitySearchResult; city and region come from one
    // value.
    cityNameView.text = (holder.A() as CitySearchResult).city.name

    val regionNameView = holder.itemView.findViewById<TextView>(R.id.regionName)
    regionNameView.text = (holder.A() as CitySearchResult).region.name
  }
}
