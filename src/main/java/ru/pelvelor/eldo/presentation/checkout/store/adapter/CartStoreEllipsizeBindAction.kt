/*
 * Binds the ellipsis row of the store list by formatting the item's goods count with
 * select_store_goods_count into the goodsCount text.
 */
package ru.pelvelor.eldo.presentation.checkout.store.adapter

import android.widget.TextView
import app.checkout.storeitem.StoreItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class CartStoreEllipsizeBindAction(
    private val holder: AdapterDelegateLayoutContainerViewHolder<StoreItem.EllipsizeItem>
) : (List<Any?>) -> Unit {

    /**
     * The payload list is ignored, so full and partial rebinds redraw the same text.
     */
    override fun invoke(items: List<Any?>) {

        with(holder.itemView) {

            with(findViewById<TextView>(R.id.goodsCount)) {

                text = holder.getString(
                    R.string.select_store_goods_count,
                    holder.item.goodsCount
                )
            }
        }
    }
}
