package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.appcompat.widget.AppCompatButton
import app.cart.adapter.delegate.PickupStoreChooserClickListener
import app.cart.flow.CartViewModel2
import ru.pelvelor.eldo.R
import v0.i.a.f.a

class PickupStoreChooserDelegate(val block: (CartViewModel2.Action) -> Unit) : (a) -> Unit {
    override fun invoke(holder: a) {
        // The button listener is set here; the binder sets only texts and visibility.
        holder.itemView.findViewById<AppCompatButton>(R.id.changeStoreButton)
            .setOnClickListener(PickupStoreChooserClickListener(this))

        holder.x(PickupStoreChooserBinder(holder))
    }
}
