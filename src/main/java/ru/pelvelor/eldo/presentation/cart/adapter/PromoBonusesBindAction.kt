/*
 * Fills the bonuses promo cell of a cart row from the bound item's promotion status and its
 * available bonus count. PromoBonusesDelegateBinder creates one instance per view holder and
 * passes it to the holder's bind. As a result, invoke runs on every bind, and it ignores the
 * payload list it receives. Each run first resets the title, enabled state, action image and
 * action listener. The status branch then sets only what it needs.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.core.content.ContextCompat
import app.cart.adapter.delegate.CartItem
import app.compare.format.MoneyFormatter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

/**
 * outer is not read here. The action itself is handed to PromoCancelClick in the applied branch.
 */
class PromoBonusesBindAction(
    val outer: PromoBonusesDelegateBinder,
    val holder: AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.Bonuses>
) : (List<*>) -> Unit {
    override fun invoke(items: List<*>) {
        holder.itemView.findViewById<CellItem>(R.id.promoCell)
            .title = (holder.getString(R.string.cart_block_bonuses_title))
        // Only a CANCELLED promotion disables the cell. Every other status leaves it enabled.
        holder.itemView.findViewById<CellItem>(R.id.promoCell).isEnabled =
                holder
                    .item
                    .promotion.promoStatus != Cart.Promotion.PromoStatus.CANCELLED
        // The action image and listener are cleared before the when, and only the ordinal 2 branch
        // sets them again. Without this, a recycled row that last showed an applied promotion
        // would keep its close icon and cancel listener.
        holder.itemView.findViewById<CellItem>(R.id.promoCell).actionImage = null
        holder.itemView.findViewById<CellItem>(R.id.promoCell).setActionItemClickListener(null)
        // By status ordinal: 2 shows the applied sum, 0 the available bonuses, others an error
        when (holder
                .item
                .promotion
                .promoStatus
                .ordinal) {
            2    -> {
                holder.itemView.findViewById<CellItem>(R.id.promoCell).actionImage =
                        ContextCompat.getDrawable(holder.context, R.drawable.ic_close)
                holder.itemView.findViewById<CellItem>(R.id.promoCell)
                    .setActionItemClickListener(PromoCancelClick(this))
                holder.itemView.findViewById<CellItem>(R.id.promoCell).subtitle = (
                    holder.getString(
                        R.string.cart_block_promo_applied_with_sum_subtitle,
                        holder.getString(
                            R.string.price_format,
                            MoneyFormatter.INSTANCE.formatNumber(
                                holder.item.promotion.promoAmount
                                        ?: 0
                            )
                        )
                    )
                )
            }
            0    ->
                holder.item.available?.let {
                    holder.itemView.findViewById<CellItem>(R.id.promoCell).actionImage =
                            if (it > 0) ContextCompat.getDrawable(holder.context, R.drawable.ic_arrow) else null
                    holder.itemView.findViewById<CellItem>(R.id.promoCell).subtitle = (
                        holder.getString(
                            R.string.cart_block_bonuses_subtitle,
                            holder.context.resources.getQuantityString(R.plurals.bonuses_amount, it, it)
                        )
                    )
                }
                ?: run {
                    // Reached only when available is null, because the let block yields Unit
                    // rather than null. The action image stays null from the reset.
                    holder.itemView.findViewById<CellItem>(R.id.promoCell).subtitle = (
                        holder.getString(R.string.common_error_subtitle)
                    )
                }
            else ->
                holder.itemView.findViewById<CellItem>(R.id.promoCell).subtitle = (
                    holder.getString(R.string.common_error_subtitle)
                )
        }
    }
}
