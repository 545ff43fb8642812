/*
 * Runs once per created goods holder and registers a GoodsItemBinder that keeps that holder, so
 * each later bind reuses this one binder.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import app.profile.orders.items.ProductListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object GoodsItemInitializer : (AdapterDelegateLayoutContainerViewHolder<ProductListItem.OrderGoodsItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductListItem.OrderGoodsItem>) {
        holder.bind(GoodsItemBinder(holder))
    }
}
