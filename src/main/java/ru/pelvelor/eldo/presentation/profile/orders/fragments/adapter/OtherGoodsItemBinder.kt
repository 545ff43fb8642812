/*
 * Fills the text of the row that stands for further goods: on each bind, the registered binder
 * formats the profile_order_goods_other string with the item's amount.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import android.widget.TextView

import app.profile.orders.items.ProductListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class OtherGoodsItemBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ProductListItem.OrderOtherGoodsItem>
) : (List<Any?>) -> Unit {
    override fun invoke(payload: List<Any?>) {
        val imageView = holder.findViewById<TextView>(R.id.goodsOther)
        val item = holder.item
        // amount fills the string's format argument, and payloads are ignored, so every bind
        // rewrites the whole text.
        imageView.text = holder.getString(R.string.profile_order_goods_other, item.amount)
    }
}
