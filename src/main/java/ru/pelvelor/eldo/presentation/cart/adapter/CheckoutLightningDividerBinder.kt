/*
 * Binder for the divider delegate keyed to CartItem.PromoBonusesUnauthorizedItem; it registers no
 * bind callback, so the row shows only its inflated layout.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object CheckoutLightningDividerBinder : (AdapterDelegateLayoutContainerViewHolder<CartItem.PromoBonusesUnauthorizedItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CartItem.PromoBonusesUnauthorizedItem>) {
        // Static divider: nothing to bind.
    }
}
