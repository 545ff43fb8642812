/*
 * Registers a NotInStockBinder as the holder's bind block, so every bind runs that binder with the
 * payloads.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal val NotInStockDelegateBinder: (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit = {
    it.bind(NotInStockBinder(it))
}
