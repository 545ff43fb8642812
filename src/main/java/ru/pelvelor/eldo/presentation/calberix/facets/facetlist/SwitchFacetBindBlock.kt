/*
 * Builds the bind step for switch-facet rows: it shows the facet name and sets the switch from the
 * first facet value's selected flag, then routes later switch changes to onItemClick with the
 * current facet.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import app.catalog.facets.adapter.FacetItem
import android.widget.Switch
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.listing.CategoryListing

fun SwitchFacetBindBlock(
    onItemClick: (CategoryListing.FacetWithValues) -> Unit
): AdapterDelegateLayoutContainerViewHolder<FacetItem.SwitchFacet>.() -> (List<Any>) -> Unit = {
    {
        val facetValue = item.facet.facetValues.firstOrNull()
        itemView.findViewById<TextView>(R.id.title).text = item.facet.name
        itemView.findViewById<Switch>(R.id.switcher).setOnCheckedChangeListener(null)
        itemView.findViewById<Switch>(R.id.switcher).isChecked = facetValue?.selected ?: false
        itemView.findViewById<Switch>(R.id.switcher).setOnCheckedChangeListener { _, _ ->
            onItemClick(item.facet)
        }
    }
}
