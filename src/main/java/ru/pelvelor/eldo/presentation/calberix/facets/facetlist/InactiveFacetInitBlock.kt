/*
 * Sets up an inactive-facet row with no click handling; it only registers the bind step made from
 * InactiveFacetBindBlock for this holder.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import app.catalog.facets.adapter.FacetItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

val InactiveFacetInitBlock: AdapterDelegateLayoutContainerViewHolder<FacetItem.InactiveFacet>.() -> Unit
    get() = {
        bind(InactiveFacetBindBlock(this))
    }
