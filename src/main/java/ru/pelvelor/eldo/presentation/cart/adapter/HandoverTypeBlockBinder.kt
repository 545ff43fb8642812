/*
 * Binds a handover-type cart row. It activates the pickup or delivery cell to match the item's
 * handoverType, then gives each cell a HandoverTypeClickListener. HandoverTypeBlockDelegate
 * registers it through holder.bind and passes itself as wrapper.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem
import unnamed.HandoverTypeClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class HandoverTypeBlockBinder(val wrapper: HandoverTypeBlockDelegate, val holder: AdapterDelegateLayoutContainerViewHolder<*>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
         (holder.item as CartItem.HandoverTypeBlock).apply {
            holder.itemView.apply {
                // Exactly one cell is activated only for PICKUP or COURIER; any other handoverType
                // leaves both cells inactive.
                findViewById<CellItem>(R.id.pickup).isActivated = handoverType == Cart.HandoverType.PICKUP
                findViewById<CellItem>(R.id.delivery).isActivated = handoverType == Cart.HandoverType.COURIER
            }
        }

        // The listeners are set again on every bind: index 0 goes with the pickup cell and 1 with
        // delivery.
        holder.itemView.findViewById<CellItem>(R.id.pickup).setOnClickListener(
            HandoverTypeClickListener(0, this)
        )
        holder.itemView.findViewById<CellItem>(R.id.delivery).setOnClickListener(
            HandoverTypeClickListener(1, this)
        )
    }
}
