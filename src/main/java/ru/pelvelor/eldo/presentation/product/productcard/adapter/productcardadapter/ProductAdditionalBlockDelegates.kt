/*
 * Builds the delegate for ProductBlock.Divider items, whose layout holds a purchase returns note
 * with part of its text highlighted. All setup runs once at holder creation and there is no bind
 * block, so nothing changes per item.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.product.card.delegates.ProductBlock
import app.product.card.delegates.PurchaseReturnClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.getColour
import ru.pelvelor.eldo.extension.setHighlightText

fun purchaseReturnDelegateAdapter(
    action: ProductCardAdapterDelegate,
    layoutRes: Int = R.layout.item_product_purchase_return
) = adapterDelegateLayoutContainer<ProductBlock.Divider, ProductBlock>(layoutRes,
        { item, _, _ -> item is ProductBlock.Divider },
        { parent: ViewGroup, layout: Int -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
) {

    // The click is wired once per holder and always opens the purchase returns info, whatever item
    // is bound.
    findViewById<TextView>(R.id.purchaseReturnsAbout).setOnClickListener(PurchaseReturnClickListener(action))

    // Highlights the second string within the first using the accent colour, which is resolved
    // through the item view's context. This runs only once per holder, since the text does not
    // depend on the item.
    findViewById<TextView>(R.id.purchaseReturnsAbout).setHighlightText(
            getString(R.string.product_support_about),
            getString(R.string.product_support_about_highlight),
            ForegroundColorSpan(itemView.context.getColour(R.color.colorAccent))
    )

}
