/*
 * Fills the search-failed title by formatting a string resource with the failed query. The
 * holder's current item is read again on each bind, and payloads are ignored.
 */
package ru.pelvelor.eldo.presentation.region.fragment

import android.widget.TextView
import app.ui.region.state.RegionState.CitySearchFailed
import ru.pelvelor.eldo.R
import app.ui.region.state.RegionState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class CitySearchFailedTitleBinder(
  private val holder: AdapterDelegateLayoutContainerViewHolder<RegionState>
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) {
    val titleView = holder.findViewById<TextView>(R.id.citySearchFailedTitle)
    // The cast throws ClassCastException if the bound item is any other RegionState subtype.
    val searchFailed = holder.item as CitySearchFailed
    titleView.text = holder.getString(R.string.select_region_search_failed_title, searchFailed.query)
  }
}
