package ru.pelvelor.eldo.presentation.region.fragment

import android.widget.TextView
import app.ui.region.state.RegionState.CityTitle
import ru.pelvelor.eldo.R
import v0.i.a.f.a

internal class SelectedCityTextBinder(
  private val holder: a
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    val titleView = holder.itemView.findViewById<TextView>(R.id.title)
    // Throws unless the value is a CityTitle; this binder serves selected ones.
    titleView.text = (holder.A() as CityTitle).city.name
  }
}
