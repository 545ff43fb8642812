/*
 * Chooses the unavailable-row delegate: it matches only DisabledCartProductItem and ignores the
 * list and the position.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem

internal object NotAvailableItemPredicate : (CartItem, List<CartItem>, Int) -> Boolean {

    override fun invoke(p1: CartItem, p2: List<CartItem>, p3: Int): Boolean {
        return p1 is CartItem.DisabledCartProductItem
    }
}
