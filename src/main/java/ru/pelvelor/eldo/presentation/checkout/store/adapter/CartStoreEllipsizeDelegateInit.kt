/*
 * Registers a bind action on an ellipsis view holder. The action keeps the holder and reads its
 * current item at each bind, so recycled holders show new data.
 */
package ru.pelvelor.eldo.presentation.checkout.store.adapter

import app.checkout.storeitem.StoreItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object CartStoreEllipsizeDelegateInit :
    (AdapterDelegateLayoutContainerViewHolder<StoreItem.EllipsizeItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<StoreItem.EllipsizeItem>) {
        holder.bind(CartStoreEllipsizeBindAction(holder))
    }
}
