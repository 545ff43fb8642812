/*
 * Builds an adapter delegate that renders ProductForUtilization items with the short product
 * layout, showing the name and a loaded image. Taps hand the given action callback to
 * ProductClickListener. Declaring the list type as Any lets the delegate sit in a
 * ListDelegationAdapter of mixed items, and only ProductForUtilization items are claimed.
 */
package ru.pelvelor.eldo.presentation.utilization.productchooser

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import app.utilization.chooser.ProductChooser.ProductChooserAction
import app.utilization.products.ProductClickListener

/**
 * The callback returns a Boolean, so it can be a handler such as the fragment's
 * viewModel::handleEvent.
 */
fun productForUtilizationDelegateAdapter(action: (ProductChooserAction) -> Boolean) =
    adapterDelegateLayoutContainer<ProductForUtilization, Any>(R.layout.item_product_short) {
        // A tap on the row reports the chosen product
        itemView.setOnClickListener(ProductClickListener(action, this))
        // Runs for each bound item, while the click listener above is set once when the view
        // holder is created.
        bind {
            // Views are looked up again on every bind rather than cached in the holder.
            itemView.findViewById<AppCompatTextView>(R.id.productName).text = item.name
            itemView.findViewById<AppCompatImageView>(R.id.productImage)
                .loadImageWithPlaceholder(item.imageUrl, R.drawable.ic_no_icon_small)
        }
    }
