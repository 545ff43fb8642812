/*
 * Picks the credit row's subtitle resource from the status of the item bound to the outer action's
 * holder. The promotion argument is not read. Any ordinal other than 2 or 3 falls back to the
 * credit subtitle, and no amount is shown even when the promotion is applied.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.cart.Cart

class PromoCreditSubtitle(
    val outer: PromoCreditBindAction
) : (Cart.Promotion) -> String {
    override fun invoke(promotion: Cart.Promotion): String {
        return with(outer) {
            holder.getString(
                // By status ordinal of the bound item: 2 applied, 3 unavailable
                when (holder.item.promotion.promoStatus.ordinal) {
                    2    -> R.string.cart_block_promo_applied_subtitle
                    3    -> R.string.cart_block_promo_unavailable_subtitle
                    else -> R.string.cart_block_credit_subtitle
                }
            )
        }
    }
}
