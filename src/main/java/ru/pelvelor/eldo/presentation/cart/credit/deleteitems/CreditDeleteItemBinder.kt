/*
 * Fills a row for a forbidden position. The goods image gets a transparent background and is
 * loaded from the item's URL with a small placeholder, and the count is written into an amount
 * container. Payloads are ignored, so each call redraws all fields.
 */
package ru.pelvelor.eldo.presentation.cart.credit.deleteitems

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import app.cart.credit.deletepositions.ListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImageWithPlaceholder
import ru.pelvelor.eldo.extension.setTransparentBackground
import ru.pelvelor.eldo.extension.setVisibility

class CreditDeleteItemBinder(private val viewHolder: AdapterDelegateLayoutContainerViewHolder<ListItem.ForbiddenPositionItem>) :
    (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val item = viewHolder.item

        viewHolder.itemView.findViewById<AppCompatImageView>(R.id.goodsImage).run {
            setTransparentBackground()
        }

        viewHolder.itemView.findViewById<AppCompatImageView>(R.id.goodsImage).run {
            loadImageWithPlaceholder(
                item.imageUrl,
                R.drawable.ic_no_icon_small,
            )
        }

        viewHolder.itemView.findViewById<TextView>(R.id.amount).run {
            text = item.count.toString()
        }

        viewHolder.itemView.findViewById<CardView>(R.id.amountContainer).run {
            // The amount container's visibility depends only on the count being above one: a count
            // of 1 passes false, and a count of 3 passes true.
            setVisibility(item.count > 1)
        }
    }
}
