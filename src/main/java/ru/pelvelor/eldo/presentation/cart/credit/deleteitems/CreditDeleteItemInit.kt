/*
 * Registers with the holder a binder that keeps a reference to the same holder, so each bind reads
 * the holder's current ForbiddenPositionItem.
 */
package ru.pelvelor.eldo.presentation.cart.credit.deleteitems

import app.cart.credit.deletepositions.ListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object CreditDeleteItemInit : (AdapterDelegateLayoutContainerViewHolder<ListItem.ForbiddenPositionItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ListItem.ForbiddenPositionItem>) =
        holder.bind(CreditDeleteItemBinder(holder))
}
