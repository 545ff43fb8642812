/*
 * Matches only CartItem.PromoItem.Bonuses items, so other PromoItem kinds do not match.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem

object PromoBonusesMatcher : (Any?, List<Any>, Int) -> Boolean {
    override operator fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is CartItem.PromoItem.Bonuses
    }
}
