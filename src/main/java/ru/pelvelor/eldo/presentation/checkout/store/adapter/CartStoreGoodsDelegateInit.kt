/*
 * Registers a bind action on a store goods view holder. The action keeps the holder and reads its
 * current item at each bind.
 */
package ru.pelvelor.eldo.presentation.checkout.store.adapter

import app.checkout.storeitem.StoreItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object CartStoreGoodsDelegateInit :
    (AdapterDelegateLayoutContainerViewHolder<StoreItem.StoreGoodsItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<StoreItem.StoreGoodsItem>) {
        holder.bind(CartStoreGoodsBindAction(holder))
    }
}
