/*
 * Matches a position only when its item is a CartItem.InsuranceAdditionItem; items and position
 * are ignored.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem

object InsuranceAdditionMatcher : (Any?, List<Any>, Int) -> Boolean {
    override operator fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is CartItem.InsuranceAdditionItem
    }
}
