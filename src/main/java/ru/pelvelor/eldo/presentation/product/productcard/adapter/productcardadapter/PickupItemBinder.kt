/*
 * Fills a pickup-availability row with a fixed pickup title, the pickup label as subtitle and a
 * fixed free-price value. Only the subtitle depends on the block, and payloads are ignored.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView

import app.product.card.delegates.ProductBlock

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import ru.pelvelor.eldo.R

internal class PickupItemBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.AvailabilityPickupBlock>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(holder.itemView) {
            holder.findViewById<TextView>(R.id.title).text = holder.getString(R.string.product_availability_pickup)
            // A null label is shown as an empty string, which also clears any text left from a
            // recycled row.
            holder.findViewById<TextView>(R.id.subtitle).text = (holder.item as ProductBlock.AvailabilityPickupBlock)
                .pickup
                .label ?: ""
            holder.findViewById<TextView>(R.id.value).text = holder.getString(R.string.product_price_free)
        }
    }
}
