/*
 * Builds the bind step for inactive-facet rows: on each bind it writes the current item's facet
 * name into the title view, ignoring any payloads.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.facetlist

import app.catalog.facets.adapter.FacetItem
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

val InactiveFacetBindBlock: AdapterDelegateLayoutContainerViewHolder<FacetItem.InactiveFacet>.() -> (List<Any>) -> Unit
    get() = {
        {
            itemView.findViewById<TextView>(R.id.title).text = item.facet.name
        }
    }
