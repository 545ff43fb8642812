/*
 * Sets up each external wish-list product row once per view holder. It installs a swipe listener,
 * two numbered click listeners and a per-bind cart block, and each of them gets this binder and
 * the holder. They read holder.item only when they fire, so a recycled row reports the product
 * bound to it now, not the one bound at creation.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import android.view.View
import android.widget.ImageView
import app.compare.CompareItem
import app.favorites.ui.state.FavoritesContract
import favorites.wishlist.model.WishList.WishListEntryDetails as GoodsItem
import p1.b.a.g.j.wishlist.WishListEvent
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setSwipeListener
import ru.pelvelor.eldo.extension.setVisibility
import ru.rambler.libs.swipe_layout.SwipeLayout
import unnamed.WishListClickListener

/**
 * The callbacks are public so the swipe, click and cart helpers that receive this instance can
 * call them.
 */
internal class ExternalWishListProductBinder(
    val onFavoriteToggle: (GoodsItem) -> Unit,
    val onItemClick: (GoodsItem) -> Unit,
    val onBasketClick: (GoodsItem) -> Unit,
    val onRemoveClick: (success: Boolean, data: CompareItem, error: Throwable?) -> Unit,
    val onCartClick: (FavoritesContract.FavoritesItem) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<WishListEvent.ProductSelected>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<WishListEvent.ProductSelected>) {

        // the root of the item layout is a SwipeLayout
        (holder.itemView as SwipeLayout).setSwipeListener(
            ExternalWishListProductSwipeListener(this, holder),
        )

        // Edit and remove get setVisibility(false) here; only the item and basket views get
        // listeners.
        holder.itemView.findViewById<ImageView>(R.id.actionEdit).setVisibility(false)
        holder.itemView.findViewById<ImageView>(R.id.actionRemove).setVisibility(false)

        holder.itemView.findViewById<View>(R.id.item).setOnClickListener(
            WishListClickListener(0, this, holder),
        )
        holder.itemView.findViewById<ImageView>(R.id.actionBasket).setOnClickListener(
            WishListClickListener(1, this, holder),
        )
        holder.bind(
            ExternalWishListProductCartBinder(this, holder),
        )

    }
}
