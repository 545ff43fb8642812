/*
 * Selects the ellipsis delegate by item type alone; the list and position are ignored.
 */
package ru.pelvelor.eldo.presentation.checkout.store.adapter

import app.checkout.storeitem.StoreItem

object CartStoreEllipsizeIsForViewType : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is StoreItem.EllipsizeItem
    }
}
