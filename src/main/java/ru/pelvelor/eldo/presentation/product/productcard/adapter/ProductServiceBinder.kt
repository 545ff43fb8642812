/*
 * Fills a service row from holder.item on each bind with the icon and its fallback drawable, the
 * name, and the current and old prices. Each price shows only when it is above zero; otherwise its
 * TextView is hidden.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import android.widget.ImageView
import android.widget.TextView
import app.compare.format.MoneyFormatter
import app.product.card.item.ProductServiceItem
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setTransparentBackground
import ru.pelvelor.eldo.extension.setVisibility
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

class ProductServiceBinder(
    private val holder: a<ProductServiceItem>
) : (List<Any?>) -> Unit {
    override fun invoke(payloads: List<Any?>) {
        val item = holder.item
        val service = item.service

        val formatter = MoneyFormatter.INSTANCE

        holder.findViewById<ImageView>(R.id.icon).apply {
            loadImageWithPlaceholder(service.image?.url, R.drawable.ic_no_icon)
            setTransparentBackground()
        }

        holder.findViewById<TextView>(R.id.title).apply {
            text = service.name
        }

        service.price.let { price ->
            val priceValue = price ?: 0
            holder.findViewById<TextView>(R.id.price).apply {
                setVisibility(priceValue > 0)
            }
            // Text is set only for positive prices, so a hidden field may still hold text from an
            // earlier item bound to this reused holder, but that text stays invisible.
            if (priceValue > 0) {
                holder.findViewById<TextView>(R.id.price).apply {
                    text = holder.context.getString(R.string.price_format, formatter.formatNumber(priceValue))
                }
            }
        }

        service.oldPrice.let { price ->
            val priceValue = price ?: 0
            holder.findViewById<TextView>(R.id.priceOld).apply {
                setVisibility(priceValue > 0)
            }
            if (priceValue > 0) {
                holder.findViewById<TextView>(R.id.priceOld).apply {
                    text = holder.context.getString(R.string.price_format, formatter.formatNumber(priceValue))
                }
            }
        }
    }
}
