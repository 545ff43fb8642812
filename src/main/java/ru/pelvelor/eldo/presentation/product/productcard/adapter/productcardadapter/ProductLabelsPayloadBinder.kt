/*
 * On every bind, replaces the nested adapter's items with the bound LabelsBlock's
 * productLabelItems, ignoring payloads; the cast fails for any other item type.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class ProductLabelsPayloadBinder(
    val holder: AdapterDelegateLayoutContainerViewHolder<*>,
    val adapter: ListDelegationAdapter<List<Any>>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        adapter.items = (holder.item as ProductBlock.LabelsBlock)
            .productLabelItems
        // A full refresh: the whole inner list is redrawn, with no diffing of old and new items.
        adapter.notifyDataSetChanged()
    }
}
