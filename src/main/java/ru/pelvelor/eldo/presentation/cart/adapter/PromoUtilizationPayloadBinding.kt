/*
 * Fills a utilization promo row from the holder's current item on each bind, and hands the shared
 * action and a subtitle builder to bindPromotion.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import app.mapping.bindPromotion
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class PromoUtilizationPayloadBinding(
    private val outer: PromoUtilizationBinding,
    internal val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // Payloads are ignored, so every bind redraws the whole row. The cast throws if the item
        // is not a Utilization.
        holder.itemView.bindPromotion(
            action = outer.action,
            promotion = (holder.item as CartItem.PromoItem.Utilization).promotion,
            title = holder.getString(R.string.cart_block_utilization_title),
            subtitle = PromoUtilizationSubtitle(this)
        )
    }
}
