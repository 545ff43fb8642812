/*
 * Sets up an unauthorized bonuses row once per view holder. Cell clicks go to a
 * PromoBonusesUnauthorizedClickListener built from this binder alone, not from the holder. Each
 * bind runs a PromoBonusesUnauthorizedBindAction for the holder.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import app.cart.flow.CartViewModel2
import app.cart.adapter.delegate.PromoBonusesUnauthorizedClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

class PromoBonusesUnauthorizedDelegateBinder(
    val action: (CartViewModel2.Action) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.PromoBonusesEmptyItem>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.PromoBonusesEmptyItem>) {
        viewHolder.itemView.findViewById<CellItem>(R.id.promoCell).setOnClickListener(
            PromoBonusesUnauthorizedClickListener(
                this
            )
        )
        viewHolder.bind(PromoBonusesUnauthorizedBindAction(viewHolder))
    }
}
