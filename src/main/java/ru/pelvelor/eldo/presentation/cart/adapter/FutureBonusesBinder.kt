/*
 * Registers FutureBonusesBindValue on the holder at creation, so the bonuses texts are refreshed
 * from the current item on every bind.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object FutureBonusesBinder : (AdapterDelegateLayoutContainerViewHolder<CartItem.FutureBonusesBlock>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CartItem.FutureBonusesBlock>) {
        holder.bind(FutureBonusesBindValue(holder))
    }
}
