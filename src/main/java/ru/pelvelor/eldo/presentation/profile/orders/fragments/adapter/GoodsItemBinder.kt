/*
 * Shows a goods row's image: the initializer registers this binder on the holder, and each bind
 * passes the current item's url to setImage.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import android.widget.ImageView

import app.profile.orders.items.ProductListItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setImage

class GoodsItemBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<ProductListItem.OrderGoodsItem>
) : (List<Any?>) -> Unit {
    /**
     * Payloads are ignored, so a partial update redraws the image just as a full bind does.
     */
    override fun invoke(payload: List<Any?>) {
        val imageView = holder.findViewById<ImageView>(R.id.goodsImage)
        // The item is read on every call, not kept, because a recycled holder gets a new item on
        // each bind.
        val item = holder.item
        imageView.setImage(item.url)
    }
}
