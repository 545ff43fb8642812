/*
 * Binds a PaymentItem.ProductItem to its row. It loads the product image, using ic_no_icon as the
 * placeholder. It shows the quantity in a badge that appears only when more than one piece is
 * ordered.
 */
package ru.pelvelor.eldo.presentation.checkout.thx.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.payment.items.PaymentItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setTransparentBackground
import ru.pelvelor.eldo.extension.setVisibility

class ProductBindContent(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
) : (List<Any?>) -> Unit {
    override fun invoke(payload: List<Any?>) {
        with(holder) {
            itemView.findViewById<ImageView>(R.id.goodsImage).apply {
                setTransparentBackground()
                // The cast requires the bound item to be a ProductItem, otherwise it throws
                // ClassCastException.
                loadImageWithPlaceholder((item as PaymentItem.ProductItem).url, R.drawable.ic_no_icon)
            }
            // The quantity badge is shown only for more than one piece
            itemView.findViewById<CardView>(R.id.amountContainer).setVisibility(
                (item as PaymentItem.ProductItem).quantity > 1
            )
            // The number is written even when the badge is not shown; for example, quantity 1 puts
            // "1" into the hidden container.
            itemView.findViewById<TextView>(R.id.amount).text =
                (item as PaymentItem.ProductItem).quantity.toString()
        }
    }
}
