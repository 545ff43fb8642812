/*
 * Refreshes the nested services list each time its ServicesSlider row is bound.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.item.ProductServiceItem
import app.product.card.delegates.ProductBlock
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class SliderItemsBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.ServicesSlider>,
    private val adapter: ListDelegationAdapter<List<ProductServiceItem>>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // holder.item is the block bound at this moment; each service is wrapped with the
        // ProductServiceItem constructor, so three services give three items and an empty list
        // clears the slider.
        adapter.items = holder.item
            .services
            .map(::ProductServiceItem)
        // A full data set change is needed because the items are replaced all at once and the
        // payloads are ignored.
        adapter.notifyDataSetChanged()
    }
}
