/*
 * Draws a service price row from the holder's current item on each bind: the price block, the
 * current price and an optional struck-through old price, with the guarantee and credit views
 * forced hidden.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.compare.format.MoneyFormatter
import app.product.card.delegates.ProductBlock
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setStrikeThroughText
import ru.pelvelor.eldo.extension.setVisibility

internal class ServicePriceRenderer(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ProductBlock.PriceBlock.ServicePriceBlock>
) :
    Function1<List<Any>, Unit> {
    override fun invoke(it: List<Any>) {
        with(holder.item) {
            // The block stays visible when hidePriceFlag is false or null, and is hidden only when
            // it is true.
            holder.findViewById<ConstraintLayout>(R.id.priceBlock)
                .setVisibility(price.hidePriceFlag != true)
            // The old price view is shown only when oldPrice is non-null. That is also the only
            // case in which its text is rewritten below, so stale text from a recycled holder
            // stays hidden.
            holder.findViewById<TextView>(R.id.oldPrice).setVisibility(price.oldPrice != null)
            // Service prices never show the price guarantee or credit offer
            holder.findViewById<TextView>(R.id.priceGuaranteeLabel).setVisibility(false)
            holder.findViewById<ConstraintLayout>(R.id.creditContainer).setVisibility(false)
            // Each price is formatted by MoneyFormatter and then placed into the price_format
            // string. The payload list is not read, so every bind redraws everything.
            holder.findViewById<TextView>(R.id.currentPrice).text =
                holder.getString(
                    R.string.price_format,
                    MoneyFormatter.INSTANCE.formatNumber(price.price)
                )
            price.oldPrice?.let {
                holder.findViewById<TextView>(R.id.oldPrice).setStrikeThroughText(
                    holder.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(it))
                )
            }
        }

    }
}
