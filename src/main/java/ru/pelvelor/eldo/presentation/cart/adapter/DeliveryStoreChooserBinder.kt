/*
 * Sets up a store-chooser row once per holder. The change-group button gets a click listener built
 * from this binder, and onChangeGroup reaches the listener through it. The listener receives only
 * the binder, not the bound item.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.appcompat.widget.AppCompatButton
import app.cart.adapter.delegate.CartItem
import app.cart.adapter.delegate.DeliveryStoreChooserClickListener
import app.cart.flow.CartViewModel2
import app.cart.flow.CartViewModel2 as CartViewModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class DeliveryStoreChooserBinder(
    val onChangeGroup: (CartViewModel.Action) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<CartItem.StoreChooserItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CartItem.StoreChooserItem>) {
        // The listener is attached once at holder creation rather than per bind, so it is not
        // re-created as items change.
        holder.itemView.findViewById<AppCompatButton>(R.id.changeGroupButton).setOnClickListener(DeliveryStoreChooserClickListener(this))

        // An empty callback is registered because nothing on this row depends on per-bind data.
        holder.bind(DeliveryStoreChooserPayloadsNoOp)
    }
}
