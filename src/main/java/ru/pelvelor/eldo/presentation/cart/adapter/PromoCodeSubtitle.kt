/*
 * Builds the promo-code subtitle from the status of the item currently bound to the outer action's
 * holder. The promotion argument is not read. The with block reaches holder through outer, so the
 * text reflects holder.item at the moment of the call.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.compare.format.MoneyFormatter
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.cart.Cart

class PromoCodeSubtitle(
    val outer: PromoCodeBindAction
) : (Cart.Promotion) -> String {
    override fun invoke(promotion: Cart.Promotion): String {
        return with(outer) {
            // By status ordinal of the bound item: 2 applied, 3 unavailable
            when (holder.item.promotion.promoStatus.ordinal) {
                2    -> {
                    holder.getString(
                        R.string.cart_block_promo_applied_with_sum_subtitle,
                        holder.getString(
                            R.string.price_format,
                            MoneyFormatter.INSTANCE.formatNumber(
                                holder.item.promotion.promoAmount ?: 0
                            )
                        )
                    )
                }
                3    -> {
                    holder.getString(R.string.cart_block_promo_unavailable_subtitle)
                }
                else -> {
                    // Every ordinal other than 2 or 3 shows the default promo-code prompt.
                    holder.getString(R.string.cart_block_promo_code_subtitle)
                }
            }
        }
    }
}
