/*
 * Claims an adapter row only when the item is a CartItem.ServicesBlock; the other arguments are
 * ignored.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem

internal object ServicesBlockMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean =
        item is CartItem.ServicesBlock
}
