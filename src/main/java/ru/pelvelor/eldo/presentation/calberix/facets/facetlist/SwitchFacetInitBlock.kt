/*
 * Sets up a switch-facet row so a tap anywhere on it flips the switch. It registers the bind step,
 * which forwards switch changes to onItemClick.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import app.catalog.facets.adapter.FacetItem
import android.widget.Switch
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.listing.CategoryListing

fun SwitchFacetInitBlock(
    onItemClick: (CategoryListing.FacetWithValues) -> Unit
): AdapterDelegateLayoutContainerViewHolder<FacetItem.SwitchFacet>.() -> Unit = {
    // A click on the whole row flips the switch
    itemView.setOnClickListener {
        // toggle changes the checked state, which triggers the listener set in the bind step and
        // so calls onItemClick.
        itemView.findViewById<Switch>(R.id.switcher).toggle()
    }

    bind(SwitchFacetBindBlock(onItemClick)(this))
}
