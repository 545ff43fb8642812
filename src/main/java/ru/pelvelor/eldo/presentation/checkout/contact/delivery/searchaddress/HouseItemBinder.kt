/*
 * Sets up each house suggestion row once, when its view holder is created. It attaches a click
 * listener built from this binder, which carries action, and from the holder. It then registers
 * the content update that runs on every bind.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress

import app.checkout.addresssearch.CartAddressItem
import app.checkout.addresssearch.HouseItemClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class HouseItemBinder (
        val action: (Any) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<CartAddressItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CartAddressItem>) {
        holder.itemView.setOnClickListener(HouseItemClickListener(this, holder))
        holder.bind(HouseItemContentBinder(holder))
    }
}
