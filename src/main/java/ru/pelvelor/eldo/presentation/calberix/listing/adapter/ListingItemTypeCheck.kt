/*
 * Lets a delegate claim a position only when the item is a ListingItem.
 */
package ru.pelvelor.eldo.presentation.calberix.listing.adapter

import app.calberix.listing.adapter.ListingModel

internal val ListingItemTypeCheck: (item: Any, items: List<Any>, position: Int) -> Boolean = { item, _, _ ->
    item is ListingModel.ListingItem
}
