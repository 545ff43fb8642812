/*
 * Matches a row only by its item being an EllipsizeItem, ignoring the list and position.
 */
package ru.pelvelor.eldo.presentation.cart.credit.deleteitems

import app.cart.credit.deletepositions.ListItem

object CreditDeleteEllipsizeItemMatcher : (Any?, MutableList<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: MutableList<Any?>, position: Int): Boolean =
        item is ListItem.EllipsizeItem
}
