/*
 * Builds the subtitle text for a utilization promo row, choosing one of three strings by promo
 * status.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import app.compare.format.MoneyFormatter
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.cart.Cart

class PromoUtilizationSubtitle(
    private val owner: PromoUtilizationPayloadBinding
) : (Cart.Promotion) -> String {

    override fun invoke(promotion: Cart.Promotion): String {
        // Status and amount are read from the holder's current Utilization item.
        val root = (owner.holder.item as CartItem.PromoItem.Utilization).promotion
        return when (root.promoStatus) {
            // ENABLE shows the applied sum. A null promoAmount is formatted as 0, then wrapped in
            // price_format and inserted into the applied-with-sum text.
            Cart.Promotion.PromoStatus.ENABLE -> owner.holder.getString(
                R.string.cart_block_promo_applied_with_sum_subtitle,
                owner.holder.getString(
                    R.string.price_format,
                    MoneyFormatter.INSTANCE.formatNumber(root.promoAmount ?: 0)
                )
            )
            // CANCELLED shows the unavailable text. Any other status falls through to the
            // utilization-available text.
            Cart.Promotion.PromoStatus.CANCELLED ->
                owner.holder.getString(R.string.cart_block_promo_unavailable_subtitle)
            else ->
                owner.holder.getString(R.string.cart_block_promo_utilization_available)
        }
    }
}
