/*
 * Draws the bonuses cell for a user who is not authorized. It sets a fixed title, a not-authorized
 * subtitle and an arrow action image. None of these depend on the bound item, and the payload list
 * is ignored.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.core.content.ContextCompat
import app.cart.adapter.delegate.CartItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

class PromoBonusesUnauthorizedBindAction(
    val holder: AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.PromoBonusesEmptyItem>
) : (List<*>) -> Unit {
    override fun invoke(items: List<*>) {
        holder.itemView.findViewById<CellItem>(R.id.promoCell)
            .title = (holder.getString(R.string.cart_block_bonuses_title))
        holder.itemView.findViewById<CellItem>(R.id.promoCell).subtitle = (
            holder.getString(R.string.cart_bonuses_not_authorized)
        )
        // The arrow is set on every bind, whatever item is bound.
        holder.itemView.findViewById<CellItem>(R.id.promoCell).actionImage =
                ContextCompat.getDrawable(holder.context, R.drawable.ic_arrow)
    }
}
