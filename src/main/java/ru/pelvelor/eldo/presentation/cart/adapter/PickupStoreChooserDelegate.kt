/*
 * Sets up a pickup-store row. The change-store button gets a PickupStoreChooserClickListener
 * holding this delegate, which gives it access to the action callback block.
 * PickupStoreChooserBinder is registered so the row's texts refresh on every bind.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.appcompat.widget.AppCompatButton
import app.cart.adapter.delegate.PickupStoreChooserClickListener
import app.cart.flow.CartViewModel2
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class PickupStoreChooserDelegate(val block: (CartViewModel2.Action) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        holder.itemView.findViewById<AppCompatButton>(R.id.changeStoreButton)
            .setOnClickListener(PickupStoreChooserClickListener(this))

        holder.bind(PickupStoreChooserBinder(holder))
    }
}
