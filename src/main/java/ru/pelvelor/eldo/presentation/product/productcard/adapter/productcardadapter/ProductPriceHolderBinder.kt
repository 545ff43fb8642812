/*
 * Sets up a price item's view holder once, when it is created: click listeners go on two labels,
 * and a PriceBinder is registered to redraw the item on each bind.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import unnamed.ProductPriceClickListener

internal class ProductPriceHolderBinder(val callback: ProductCardAdapterDelegate) :
    Function1<AdapterDelegateLayoutContainerViewHolder<*>, Unit> {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        // Both listeners share one class and receive this binder, not the callback. Only the first
        // argument, 0 or 1, tells them apart.
        holder.findViewById<TextView>(R.id.priceGuaranteeLabel)
            .setOnClickListener(ProductPriceClickListener(0, this))
        holder.findViewById<TextView>(R.id.creditForm)
            .setOnClickListener(ProductPriceClickListener(1, this))
        holder.bind(PriceBinder(holder))
    }
}
