/*
 * Binds a credit row through the shared bindPromotion helper. It passes outer's action sink, the
 * item's promotion, a fixed credit title and a PromoCreditSubtitle for the subtitle. The payload
 * list is ignored.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.mapping.bindPromotion
import app.cart.adapter.delegate.CartItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class PromoCreditBindAction(
    val outer: PromoCreditBinding,
    val holder: AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.Credit>
) : (List<*>) -> Unit {
    override fun invoke(items: List<*>) {
        holder.itemView.bindPromotion(
            outer.action,
            holder.item.promotion,
            holder.getString(R.string.cart_block_credit_title),
            PromoCreditSubtitle(this)
        )
    }
}
