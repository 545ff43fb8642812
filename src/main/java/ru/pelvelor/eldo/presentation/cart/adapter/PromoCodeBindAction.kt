/*
 * Binds a promo-code row through the shared bindPromotion helper. It passes the action sink from
 * PromoCodeBinder, the item's promotion, a fixed title and a PromoCodeSubtitle that computes the
 * subtitle text. The payload list is ignored.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.mapping.bindPromotion
import app.cart.adapter.delegate.CartItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class PromoCodeBindAction(
    val outer: PromoCodeBinder,
    val holder: AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.PromoCode>
) : (List<*>) -> Unit {
    override fun invoke(items: List<*>) {
        holder.itemView.bindPromotion(
            outer.action,
            holder.item.promotion,
            holder.getString(R.string.cart_block_promo_code_title),
            PromoCodeSubtitle(this)
        )
    }
}
