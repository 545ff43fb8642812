package ru.pelvelor.eldo.presentation.calberix.facets.facetsearch

import i1.s.a.l
import v0.i.a.f.a

/**
 * Sets up a newly created search result holder: click handling and binding.
 */
class SearchResultItemInitializer(val clickListener: l) : l {
    override fun k(items: Any?) {
        val holder = items as a
        holder.itemView.setOnClickListener(FacetSearchClickListener(this, holder))
        // The binder reads the holder's current item each time it runs.
        holder.x(SearchResultItemBinder(holder))
    }
}
