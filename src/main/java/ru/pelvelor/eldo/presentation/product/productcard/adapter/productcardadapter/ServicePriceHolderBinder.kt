/*
 * Sets up a service price view holder by registering ServicePriceRenderer for each bind. Unlike
 * the product price binder, it is a stateless object and attaches no click listeners.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal object ServicePriceHolderBinder :
    Function1<AdapterDelegateLayoutContainerViewHolder<ProductBlock.PriceBlock.ServicePriceBlock>, Unit> {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.PriceBlock.ServicePriceBlock>) {
        holder.bind(ServicePriceRenderer(holder))
    }
}
