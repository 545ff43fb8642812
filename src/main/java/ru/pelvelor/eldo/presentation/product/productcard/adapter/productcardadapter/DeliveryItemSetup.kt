/*
 * Prepares a delivery row. The whole row becomes clickable through
 * ProductAvailabilityDeliveryClickListener, which receives this setup object (and so its action)
 * together with the holder. DeliveryItemBinder is then registered to fill the texts on each bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductAvailabilityDeliveryClickListener
import app.product.card.delegates.ProductBlock

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class DeliveryItemSetup(
    val action: ProductCardAdapterDelegate,
) : (AdapterDelegateLayoutContainerViewHolder<ProductBlock.AvailabilityDeliveryBlock>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.AvailabilityDeliveryBlock>) {
        holder.itemView.setOnClickListener(ProductAvailabilityDeliveryClickListener(this, holder))
        holder.bind(
            DeliveryItemBinder(holder)
        )
    }
}
