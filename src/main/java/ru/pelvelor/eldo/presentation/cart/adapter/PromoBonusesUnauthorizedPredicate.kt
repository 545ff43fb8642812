/*
 * Matches items for the unauthorized bonuses delegate by type alone, ignoring list and position.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem

object PromoBonusesUnauthorizedPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(any: Any?, list: List<*>, i: Int): Boolean {
        return any is CartItem.PromoItem.PromoBonusesEmptyItem
    }
}
