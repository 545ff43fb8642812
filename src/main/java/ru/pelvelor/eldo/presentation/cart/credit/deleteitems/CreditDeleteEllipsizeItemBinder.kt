/*
 * Binds an ellipsis row by writing the item's goods count into a formatted string in its
 * goodsCount text view. Payloads are ignored, so every bind rewrites the full text.
 */
package ru.pelvelor.eldo.presentation.cart.credit.deleteitems

import android.widget.TextView
import app.cart.credit.deletepositions.ListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class CreditDeleteEllipsizeItemBinder(private val viewHolder: AdapterDelegateLayoutContainerViewHolder<ListItem.EllipsizeItem>) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        viewHolder.itemView.findViewById<TextView>(R.id.goodsCount).text = viewHolder.getString(
            R.string.select_store_goods_count, viewHolder.item.goodsCount
        )
    }
}
