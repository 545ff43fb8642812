/*
 * Matches the store-chooser delegate to CartItem.StoreChooserItem items only; the list and
 * position are ignored.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem

object DeliveryStoreChooserViewTypeCheck : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<Any>,
        position: Int
    ) = item is CartItem.StoreChooserItem
}
