/*
 * Sets up a promo-code row once per view holder. Cell clicks go to a PromoCodeClickListener built
 * from this binder and the holder. Each bind runs a new PromoCodeBindAction, which forwards this
 * binder's action to bindPromotion.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import app.cart.adapter.delegate.PromoCodeClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import app.cart.flow.CartViewModel2
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

class PromoCodeBinder(
    val action: (CartViewModel2.Action) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.PromoCode>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.PromoCode>) {
        viewHolder.itemView.findViewById<CellItem>(R.id.promoCell)
            .setOnClickListener(PromoCodeClickListener(this, viewHolder))
        viewHolder.bind(PromoCodeBindAction(this, viewHolder))
    }
}
