/*
 * Runs once per created other-goods holder and registers an OtherGoodsItemBinder bound to that
 * holder, which each later bind of that holder reuses.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import app.profile.orders.items.ProductListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object OtherGoodsItemInitializer : (AdapterDelegateLayoutContainerViewHolder<ProductListItem.OrderOtherGoodsItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductListItem.OrderOtherGoodsItem>) {
        holder.bind(OtherGoodsItemBinder(holder))
    }
}
