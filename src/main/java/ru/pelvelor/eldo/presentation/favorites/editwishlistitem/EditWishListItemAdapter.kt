/*
 * Supplies the list row for the edit wish list sheet. It handles only EditWishListItemSimpleItem
 * entries in a list of Any, shows the item's favorites title, and hands the click callback with
 * this row scope to WishListItemClickListener.
 */
package ru.pelvelor.eldo.presentation.favorites.editwishlistitem

import android.widget.TextView
import favorites.wishlist.model.FavoritesModel
import app.favorites.wishlist.edit.EditWishListItemAction
import app.favorites.wishlist.edit.WishListItemClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

fun itemDelegateAdapter(itemClickListener: (FavoritesModel) -> Unit) =
    adapterDelegateLayoutContainer<EditWishListItemAction.EditWishListItemSimpleItem, Any>(
        R.layout.item_edit_wish_list_item
    ) {
        itemView.setOnClickListener(WishListItemClickListener(itemClickListener, this))
        bind {
            with(itemView.findViewById<TextView>(R.id.title)) {
                text = item.favorites.title
            }
        }
    }
