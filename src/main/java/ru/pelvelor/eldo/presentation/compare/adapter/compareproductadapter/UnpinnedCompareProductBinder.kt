/*
 * Sets up a holder for an unpinned (unmarked) compare product header. The row, lock icon and
 * remove icon each get a CompareHeaderClickListener built from a distinct integer, this binder and
 * the holder. These listeners are attached once per holder. Each bind reads holder.item afresh, so
 * a recycled holder shows the new product's lock visibility, image, title, price and old price.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import android.widget.ImageView
import android.widget.TextView
import app.compare.format.MoneyFormatter
import app.compare.adapter.delegates.CompareProductItem as CompareItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import app.compare.ui2.CompareViewModel2.CompareViewAction
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setStrikeThroughText
import ru.pelvelor.eldo.extension.setTransparentBackground
import ru.pelvelor.eldo.extension.setVisibility
import unnamed.CompareHeaderClickListener

class UnpinnedCompareProductBinder(val callback: (CompareViewAction) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<CompareItem.UnmarkedCompareItem>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CompareItem.UnmarkedCompareItem>) = with(holder) {
        itemView.setOnClickListener(
            CompareHeaderClickListener(0, this@UnpinnedCompareProductBinder, holder)
        )

        itemView.findViewById<ImageView>(R.id.lockIcon).setOnClickListener(
            CompareHeaderClickListener(1, this@UnpinnedCompareProductBinder, holder)
        )

        itemView.findViewById<ImageView>(R.id.removeIcon).setOnClickListener(
            CompareHeaderClickListener(2, this@UnpinnedCompareProductBinder, holder)
        )

        bind {
            val item = holder.item

            // The lock icon's visibility follows !isSelected, so a selected item offers no lock
            // tap.
            itemView.findViewById<ImageView>(R.id.lockIcon).setVisibility(!item.isSelected)

            itemView.findViewById<ImageView>(R.id.productImage).run {
                loadImageWithPlaceholder(item.compareItem.image?.url.orEmpty(), R.drawable.ic_no_icon)
                // Only the unpinned header clears the image background; the pinned binder leaves
                // it as laid out.
                setTransparentBackground()
            }

            itemView.findViewById<TextView>(R.id.productTitle).text = item.compareItem.productName

            itemView.findViewById<TextView>(R.id.productPrice).text = getString(
                R.string.price_format,
                MoneyFormatter.formatWithSpaces(item.compareItem.price)
            )

            // A null old price becomes 0 and hides the view, while an old price of 2990 shows it
            // struck through. The text is set either way, so a recycled view never keeps an old
            // value.
            val oldPrice = item.compareItem.oldPrice ?: 0

            itemView.findViewById<TextView>(R.id.productOldPrice).setVisibility(oldPrice > 0)
            itemView.findViewById<TextView>(R.id.productOldPrice).setStrikeThroughText(
                getString(R.string.price_format, MoneyFormatter.formatWithSpaces(oldPrice)))
        }
    }
}
