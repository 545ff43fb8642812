/*
 * Reacts to a swipe on a cart product row by passing that row item's material number to the
 * block's onSwipe.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class SimpleCartItemClickAction(
    private val outer: CartItemDelegateBlock,
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // The Boolean argument is ignored. The cast needs a CartProductItem.
        outer.onSwipe((holder.item as CartItem.CartProductItem).cartItem.cartPosition.materialNumber)
    }
}
