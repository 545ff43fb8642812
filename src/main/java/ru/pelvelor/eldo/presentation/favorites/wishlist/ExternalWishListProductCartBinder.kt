/*
 * Per-bind block for external product rows. On every bind it passes the current item, the row view
 * and the binder's onRemoveClick and onCartClick to bindCartStoreGoodsItem.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import android.widget.ImageView
import p1.b.a.g.j.wishlist.WishListEvent
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility

internal class ExternalWishListProductCartBinder(
    private val binder: ExternalWishListProductBinder,
    private val holder: AdapterDelegateLayoutContainerViewHolder<WishListEvent.ProductSelected>,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.item.apply {
            bindCartStoreGoodsItem(this, holder.itemView, binder.onRemoveClick, binder.onCartClick)
            // This runs after bindCartStoreGoodsItem, so it is the last visibility set on the
            // basket icon in each bind.
            holder.itemView.findViewById<ImageView>(R.id.actionBasket).setVisibility(false)
        }
    }
}
