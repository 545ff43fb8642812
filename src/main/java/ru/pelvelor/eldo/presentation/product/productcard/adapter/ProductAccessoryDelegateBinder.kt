/*
 * Binds an accessory tile. A click listener set once per holder reports the currently bound item.
 * Each bind fills the icon, the name and the current price, and shows an old price only when it is
 * positive. Both prices are formatted by MoneyFormatter and placed into the price_format string.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.item.ProductAccessoryItem

import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import app.product.ProductAccessory
import app.product.ProductAccessory as Product
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setTransparentBackground
import ru.pelvelor.eldo.extension.setVisibility
import app.compare.format.MoneyFormatter

class ProductAccessoryDelegateBinder(
    private val onItemClick: (ProductAccessoryItem) -> Unit
): (AdapterDelegateLayoutContainerViewHolder<ProductAccessoryItem>) -> Unit{
    override operator fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<ProductAccessoryItem>) {
        // holder.item is read when clicked, so after recycling the listener reports the newly
        // bound accessory.
        holder.itemView.setOnClickListener {
            onItemClick(holder.item)
        }

        holder.bind {
            val product: Product = holder.item.accessory
            with(holder.itemView) {
                // ic_no_icon is passed as the placeholder for product.image, and the background is
                // made transparent afterwards.
                holder.findViewById<ImageView>(R.id.icon).let { imageView ->
                    imageView.loadImageWithPlaceholder(product.image, R.drawable.ic_no_icon)
                    imageView.setTransparentBackground()
                }
                holder.findViewById<TextView>(R.id.title).text = product.name
                // The current price is shown unconditionally, even when it is zero. Only the old
                // price has a condition.
                holder.findViewById<TextView>(R.id.price).text = context.getString(
                    R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(product.price)
                )
                holder.findViewById<TextView>(R.id.priceOld).run {
                    // Visibility and text both hinge on oldPrice > 0. A value of 0 or below hides
                    // the view and leaves its text untouched. A positive value, such as 1500,
                    // shows the view and sets new formatted text, so a visible old price always
                    // matches the bound item.
                    setVisibility(product.oldPrice > 0)
                    if (product.oldPrice > 0) text = context.getString(
                        R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(product.oldPrice)
                    )
                }

            }
        }
    }
}
