/*
 * Registers an OtherProductsBindText as the holder's bind callback, so the adapter refreshes the
 * text on each bind rather than once at creation.
 */
package ru.pelvelor.eldo.presentation.checkout.thx.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object OtherProductsBind : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        holder.bind(OtherProductsBindText(holder))
    }
}
