/*
 * Sets up each product row of the user's own wish list once per view holder. It adds a favourites
 * swipe listener, click listeners numbered 0 to 3 on the item, edit, basket and remove views, and
 * a per-bind cart block. Each helper gets this binder and the holder, and reads holder.item only
 * when it fires, which keeps recycled rows tied to their current product.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import android.view.View
import android.widget.ImageView
import app.compare.CompareItem
import favorites.wishlist.model.WishList
import p1.b.a.g.j.wishlist.WishListEvent
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setSwipeListener
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.widgets.favorites.FavoritesSmartImageView
import ru.rambler.libs.swipe_layout.SwipeLayout
import unnamed.WishListItemClickListener

/**
 * The callbacks are public because the swipe, click and cart helpers call them through this
 * instance; onAddToCart is the one handed to the cart binding.
 */
internal class WishListProductBinder(
    val onFavoriteToggle: (WishList.WishListEntryDetails) -> Unit,
    val onItemClick: (WishList.WishListEntryDetails) -> Unit,
    val onBasketClick: (WishList.WishListEntryDetails) -> Unit,
    val onEditClick: (WishList.WishListEntryDetails) -> Unit,
    val onRemoveClick: (WishList.WishListEntryDetails) -> Unit,
    val onAddToCart: (success: Boolean, data: CompareItem, error: Throwable?) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<WishListEvent.ProductSelected>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<WishListEvent.ProductSelected>) {

        // the root of the item layout is a SwipeLayout
        (holder.itemView as SwipeLayout).setSwipeListener(
            WishListProductSwipeListener(this, holder),
        )

        holder.itemView.findViewById<FavoritesSmartImageView>(R.id.favAction).setVisibility(false)

        holder.itemView.findViewById<View>(R.id.item).setOnClickListener(
            WishListItemClickListener(0, this, holder),
        )
        holder.itemView.findViewById<ImageView>(R.id.actionEdit).setOnClickListener(
            WishListItemClickListener(1, this, holder),
        )
        holder.itemView.findViewById<ImageView>(R.id.actionBasket).setOnClickListener(
            WishListItemClickListener(2, this, holder),
        )
        holder.itemView.findViewById<ImageView>(R.id.actionRemove).setOnClickListener(
            WishListItemClickListener(3, this, holder),
        )
        holder.bind(
            WishListProductCartBinder(this, holder),
        )

    }
}
