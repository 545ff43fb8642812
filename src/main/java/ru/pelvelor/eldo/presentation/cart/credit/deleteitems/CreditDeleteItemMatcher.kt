/*
 * Matches a row only when its item is a ForbiddenPositionItem; the list and position play no part.
 */
package ru.pelvelor.eldo.presentation.cart.credit.deleteitems

import app.cart.credit.deletepositions.ListItem

object CreditDeleteItemMatcher : (Any?, MutableList<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: MutableList<Any?>, position: Int): Boolean =
        item is ListItem.ForbiddenPositionItem
}
