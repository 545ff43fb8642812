/*
 * Fills an availability-delivery row. The title names plain or express delivery according to the
 * block's delivery type, the subtitle shows the delivery days, and the value shows a formatted
 * price when one can be parsed. Payloads are ignored, so each bind rewrites all three texts.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView

import app.compare.format.MoneyFormatter
import app.product.card.delegates.ProductBlock

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.product.DeliveryType

internal class DeliveryItemBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.AvailabilityDeliveryBlock>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(holder.itemView) {
            holder.findViewById<TextView>(R.id.title).text = (holder.item as ProductBlock.AvailabilityDeliveryBlock)
                .deliveryType
                .let {
                    // Only DeliveryType.DEFAULT gives the plain delivery title; every other type
                    // gets the express delivery string.
                    holder.getString(
                        if (it == DeliveryType.DEFAULT) R.string.product_availability_delivery
                        else R.string.product_availability_express_delivery
                    )
                }

            (holder.item as ProductBlock.AvailabilityDeliveryBlock).delivery.let {
                // Null days become an empty string, so a recycled row never keeps the previous
                // block's days.
                holder.findViewById<TextView>(R.id.subtitle).text = it.days ?: ""
                // Only prices that parse as Int reach the formatter. For example, "1990" is shown,
                // while "1990.50" or null leave the value text empty.
                holder.findViewById<TextView>(R.id.value).text = ""
                // The parsed Int is formatted by MoneyFormatter and then wrapped in the
                // price_format string resource.
                it.price?.toIntOrNull()?.let {
                    holder.findViewById<TextView>(R.id.value).text = holder.getString(
                        R.string.price_format,
                        MoneyFormatter.INSTANCE.formatNumber(it)
                    )
                }
            }
        }
    }
}
