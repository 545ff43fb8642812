/*
 * Claims an adapter row only when the item is a PromoPlaceholderItem; the list and position are
 * ignored.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem

internal object PromoTitleMatcher : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean =
        item is CartItem.PromoItem.PromoPlaceholderItem
}
