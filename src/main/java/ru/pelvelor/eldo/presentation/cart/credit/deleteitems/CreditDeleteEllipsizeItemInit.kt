/*
 * Registers with the holder a binder built around that same holder, so each later bind reads the
 * holder's current item.
 */
package ru.pelvelor.eldo.presentation.cart.credit.deleteitems

import app.cart.credit.deletepositions.ListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object CreditDeleteEllipsizeItemInit : (AdapterDelegateLayoutContainerViewHolder<ListItem.EllipsizeItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ListItem.EllipsizeItem>) {
        holder.bind(CreditDeleteEllipsizeItemBinder(holder))
    }
}
