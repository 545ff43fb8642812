package ru.pelvelor.eldo.presentation.calberix.listing.adapter

import app.calberix.listing.adapter.FacetFilterItem

/**
 * Claims only PromoValueItem rows; the list and position are ignored.
 */
internal val PromoFacetTypeCheck: (item: Any, items: List<Any>, position: Int) -> Boolean = { item, _, _ ->
    item is FacetFilterItem.PromoValueItem
}
