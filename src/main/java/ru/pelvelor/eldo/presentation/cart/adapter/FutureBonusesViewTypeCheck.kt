/*
 * Matches the future-bonuses delegate to CartItem.FutureBonusesBlock items only; the list and
 * position are ignored.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem

object FutureBonusesViewTypeCheck : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<Any>,
        position: Int
    ) = item is CartItem.FutureBonusesBlock
}
