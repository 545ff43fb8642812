/*
 * Wires a bonuses row once per view holder. The cell gets a PromoBonusesClickListener built from
 * this binder and the holder. The holder gets a PromoBonusesBindAction that redraws the cell on
 * each bind. action is the sink for cart view-model actions carried by this binder.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import app.cart.adapter.delegate.PromoBonusesClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import app.cart.flow.CartViewModel2
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

class PromoBonusesDelegateBinder(
    val action: (CartViewModel2.Action) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.Bonuses>) -> Unit {
    override fun invoke(viewHolder: AdapterDelegateLayoutContainerViewHolder<CartItem.PromoItem.Bonuses>) {
        viewHolder.itemView.findViewById<CellItem>(R.id.promoCell)
            .setOnClickListener(PromoBonusesClickListener(this, viewHolder))
        viewHolder.bind(
            PromoBonusesBindAction(
                this,
                viewHolder
            )
        )
    }
}
