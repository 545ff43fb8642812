/*
 * Per-bind block for rows of the user's own wish list. On every bind it passes the current item,
 * the row view and onAddToCart to bindCartStoreGoodsItem with null as the last argument, then sets
 * the basket icon's visibility to false.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import android.widget.ImageView
import p1.b.a.g.j.wishlist.WishListEvent
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility

internal class WishListProductCartBinder(
    private val binder: WishListProductBinder,
    private val holder: AdapterDelegateLayoutContainerViewHolder<WishListEvent.ProductSelected>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.item.apply {
            bindCartStoreGoodsItem(this, holder.itemView, binder.onAddToCart, null)
            holder.itemView.findViewById<ImageView>(R.id.actionBasket).setVisibility(false)
        }
    }
}
