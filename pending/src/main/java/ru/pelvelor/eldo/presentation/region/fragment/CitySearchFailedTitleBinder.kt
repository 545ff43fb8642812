package ru.pelvelor.eldo.presentation.region.fragment

import android.widget.TextView
import app.ui.region.state.RegionState.CitySearchFailed
import ru.pelvelor.eldo.R
import v0.i.a.f.a

internal class CitySearchFailedTitleBinder(
  private val holder: a
) : (List<Any>) -> Unit {
  /**
   * Payloads are ignored, so every call rebinds the whole title.
   */
  override fun invoke(payloads: List<Any>) {
    val titleView = holder.itemView.findViewById<TextView>(R.id.citySearchFailedTitle)
    // Throws ClassCastException unless the value is a CitySearchFailed, the type
    // CitySearchFailedIsItem accepts.
    val searchFailed = holder.A() as CitySearchFailed
    titleView.text = holder.C(R.string.select_region_search_failed_title, searchFailed.query)
  }
}
