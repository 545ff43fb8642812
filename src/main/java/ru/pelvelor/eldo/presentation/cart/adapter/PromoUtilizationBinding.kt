/*
 * Sets up a utilization promo row once per view holder. It puts a click listener on promoCell and
 * adds a bind callback that redraws the row on each bind.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.PromoUtilizationClickListener
import app.cart.flow.CartViewModel2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

class PromoUtilizationBinding(
    val action: (CartViewModel2.Action) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        with(holder.itemView) {
            findViewById<CellItem>(R.id.promoCell)
                .setOnClickListener(PromoUtilizationClickListener(this@PromoUtilizationBinding, holder))
        }
        // The payload binding keeps this binding to reach action, and the holder to read the
        // current item.
        holder.bind(PromoUtilizationPayloadBinding(this, holder))
    }
}
