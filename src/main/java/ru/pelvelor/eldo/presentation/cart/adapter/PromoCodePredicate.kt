/*
 * Selects the promo-code delegate for PromoCode items, ignoring list and position.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem

object PromoCodePredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(any: Any?, list: List<*>, i: Int): Boolean {
        return any is CartItem.PromoItem.PromoCode
    }
}
