/*
 * Sets up a favorites row when its view holder is built. It attaches an ItemClickListener made
 * from this binder and the holder, and registers ItemBindAction so the row's texts are filled on
 * each bind.
 */
package ru.pelvelor.eldo.presentation.favorites.favoriteslist

import app.favorites.list.ui.FavoritesItem
import favorites.wishlist.model.FavoritesModel
import app.favorites.list.ui.ItemClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class ItemClickBinder(
    val onItemClick: (FavoritesModel) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<FavoritesItem.SimpleItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<FavoritesItem.SimpleItem>) {
        holder.itemView.setOnClickListener(ItemClickListener(this, holder))
        holder.bind(ItemBindAction(holder))
    }
}
