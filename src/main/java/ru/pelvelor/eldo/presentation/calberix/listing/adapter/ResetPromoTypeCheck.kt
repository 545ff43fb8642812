/*
 * Lets a delegate claim a position only when the item is an AllGoodsItem.
 */
package ru.pelvelor.eldo.presentation.calberix.listing.adapter

import app.calberix.listing.adapter.FacetFilterItem

internal val ResetPromoTypeCheck: (item: Any, items: List<Any>, position: Int) -> Boolean = { item, _, _ ->
    item is FacetFilterItem.AllGoodsItem
}
