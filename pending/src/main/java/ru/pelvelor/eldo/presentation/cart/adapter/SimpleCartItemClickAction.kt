package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class SimpleCartItemClickAction(
    private val outer: SimpleCartItemBinding,
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (Boolean) -> Unit {

    /**
     * The Boolean is ignored; the product id is read at click time.
     */
    override fun invoke(value: Boolean) {
        outer.onItemClick((holder.item as CartItem.CartProductItem).cartItem.product.id)
    }
}
