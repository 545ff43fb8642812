/*
 * On a swipe of an unavailable row, ignores the Boolean argument and passes the bound item's
 * material number to the delegate block's onSwipe. It throws if the item is not a
 * DisabledCartProductItem.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class NotAvailableSwipeListener(
    private val outer: NotAvailableItemDelegateBlock,
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        outer.onSwipe((holder.item as CartItem.DisabledCartProductItem).cartItem.cartPosition.materialNumber)
    }
}
