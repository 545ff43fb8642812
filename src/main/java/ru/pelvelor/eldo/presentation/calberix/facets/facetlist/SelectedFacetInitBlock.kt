/*
 * Sets up a selected-facet row once, when its holder is created. A tap on the row goes to
 * onItemClick, a tap on the clear icon goes to onClearClick, and the bind step comes from
 * SelectedFacetBindBlock.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import app.catalog.facets.adapter.FacetItem
import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.listing.CategoryListing

fun SelectedFacetInitBlock(
    onItemClick: (CategoryListing.FacetWithValues) -> Unit,
    onClearClick: (CategoryListing.FacetWithValues) -> Unit
): AdapterDelegateLayoutContainerViewHolder<FacetItem.SelectedFacet>.() -> Unit = {
    itemView.setOnClickListener {
        // The listener is attached once but reads item when the tap happens, so it reports the
        // facet bound at that moment even after the holder is recycled.
        onItemClick(item.facet)
    }
    itemView.findViewById<ImageView>(R.id.clear).setOnClickListener {
        onClearClick(item.facet)
    }

    bind(SelectedFacetBindBlock(this))
}
