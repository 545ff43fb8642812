/*
 * Chooses the goods delegate by item type alone; the list and position are never looked at.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import app.profile.orders.items.ProductListItem

object GoodsItemPredicate : (Any, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any?>, position: Int): Boolean {
        return item is ProductListItem.OrderGoodsItem
    }
}
