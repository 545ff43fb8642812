/*
 * Sets up an unselected-facet row once, when its holder is created: a tap on the row calls
 * onItemClick, and the bind step comes from UnselectedFacetBindBlock.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import app.catalog.facets.adapter.FacetItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.domain.model.listing.CategoryListing

fun UnselectedFacetInitBlock(
    onItemClick: (CategoryListing.FacetWithValues) -> Unit
): AdapterDelegateLayoutContainerViewHolder<FacetItem.UnselectedFacet>.() -> Unit = {
    itemView.setOnClickListener {
        // item is read when the tap happens, so a recycled holder reports its current facet.
        onItemClick(item.facet)
    }

    bind(UnselectedFacetBindBlock(this))
}
