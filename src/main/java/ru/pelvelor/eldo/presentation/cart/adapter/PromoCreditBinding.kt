/*
 * Sets up a credit promo row once per view holder. It attaches a click listener to the promoCell
 * widget and registers a bind callback that fills the row each time an item is bound.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import app.cart.adapter.delegate.PromoCreditClickListener
import app.cart.flow.CartViewModel2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

class PromoCreditBinding(
    val action: (CartViewModel2.Action) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.Credit>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.Credit>) {
        with(holder.itemView) {
            findViewById<CellItem>(R.id.promoCell)
                .setOnClickListener(PromoCreditClickListener(this@PromoCreditBinding, holder))
        }
        // The bind callback gets this binding and the holder, so it can reach action and the
        // current item on every bind.
        holder.bind(PromoCreditBindAction(this, holder))
    }
}
