package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import v0.i.a.f.a

internal class NotAvailableSwipeListener(
    private val outer: NotAvailableItemDelegateBlock,
    private val holder: a
) : (Boolean) -> Unit {

    /**
     * The Boolean is ignored, so every call passes the position id to onItemClick. The cast throws
     * unless the row holds a DisabledCartProductItem.
     */
    override fun invoke(p1: Boolean) {
        outer.onItemClick((holder.A() as CartItem.DisabledCartProductItem).cartItem.cartPosition.id)
    }
}
