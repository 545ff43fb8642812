/*
 * Sets up a holder for a pinned (marked) compare product header. Three click listeners are
 * attached once per holder. The whole row and the remove icon share one listener class, told apart
 * by an integer, while the unlock icon uses a listener that gets only the binder. Each bind then
 * loads the image, title, price and an optional struck-through old price from the current
 * holder.item.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import android.widget.ImageView
import android.widget.TextView
import app.compare.format.MoneyFormatter
import app.compare.adapter.delegates.CompareProductItem as CompareItem
import app.compare.adapter.delegates.PinnedHeaderClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import app.compare.ui2.CompareViewModel2.CompareViewAction
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setStrikeThroughText
import ru.pelvelor.eldo.extension.setVisibility
import unnamed.CompareHeaderClickListener2

class PinnedCompareProductBinder(val callback: (CompareViewAction) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<CompareItem.MarkedCompareItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CompareItem.MarkedCompareItem>) = with(holder) {
        itemView.setOnClickListener(
            CompareHeaderClickListener2(0, this@PinnedCompareProductBinder, holder)
        )

        // Unlike the row and remove listeners, this one is given only the binder and not the
        // holder.
        itemView.findViewById<ImageView>(R.id.unlockIcon).setOnClickListener(
            PinnedHeaderClickListener(this@PinnedCompareProductBinder)
        )

        itemView.findViewById<ImageView>(R.id.removeIcon).setOnClickListener(
            CompareHeaderClickListener2(1, this@PinnedCompareProductBinder, holder)
        )

        bind {
            val item = holder.item
            itemView.findViewById<ImageView>(R.id.productImage)
                .loadImageWithPlaceholder(item.compareItem.image?.url.orEmpty(), R.drawable.ic_no_icon)
            itemView.findViewById<TextView>(R.id.productTitle).text = item.compareItem.productName
            itemView.findViewById<TextView>(R.id.productPrice).text = context.getString(
                R.string.price_format,
                MoneyFormatter.formatWithSpaces(item.compareItem.price)
            )
            // A missing old price counts as 0, which hides the view. For example, null or 0 hides
            // it, and 1500 shows it struck through. The text is set even when the view is hidden,
            // so a recycled holder never keeps a stale price.
            val oldPrice = item.compareItem.oldPrice ?: 0
            itemView.findViewById<TextView>(R.id.productOldPrice).setVisibility(oldPrice > 0)
            itemView.findViewById<TextView>(R.id.productOldPrice)
                .setStrikeThroughText(
                    context.getString(R.string.price_format, MoneyFormatter.formatWithSpaces(oldPrice))
                )
        }
    }
}
