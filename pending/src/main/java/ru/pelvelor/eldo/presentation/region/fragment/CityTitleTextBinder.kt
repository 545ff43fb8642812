package ru.pelvelor.eldo.presentation.region.fragment

import android.widget.TextView
import app.ui.region.state.RegionState.CityTitle
import ru.pelvelor.eldo.R
import v0.i.a.f.a

internal class CityTitleTextBinder(
  private val holder: a
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    val titleView = holder.itemView.findViewById<TextView>(R.id.title)
    // Throws ClassCastException unless the value is a CityTitle; payloads are ignored.
    titleView.text = (holder.A() as CityTitle).city.name
  }
}
