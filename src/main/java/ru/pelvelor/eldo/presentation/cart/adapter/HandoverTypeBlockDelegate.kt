/*
 * Holds the cart action callback block and, for each holder it is invoked with, registers a
 * HandoverTypeBlockBinder that receives this delegate and that holder.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.flow.CartViewModel2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class HandoverTypeBlockDelegate(val block: (CartViewModel2.Action) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        holder.bind(HandoverTypeBlockBinder(this, holder))
    }
}
