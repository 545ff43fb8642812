/*
 * Prepares a pickup row. A click anywhere on it goes to ProductAvailabilityPickupClickListener,
 * built from this setup object (carrying its action) and the holder. PickupItemBinder is then
 * registered to fill the texts on each bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductAvailabilityPickupClickListener
import app.product.card.delegates.ProductBlock

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class PickupItemSetup(
    val action: ProductCardAdapterDelegate,
) : (AdapterDelegateLayoutContainerViewHolder<ProductBlock.AvailabilityPickupBlock>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.AvailabilityPickupBlock>) {
        holder.itemView.setOnClickListener(ProductAvailabilityPickupClickListener(this, holder))
        holder.bind(
            PickupItemBinder(holder)
        )
    }
}
