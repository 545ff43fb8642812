package ru.pelvelor.eldo.presentation.favorites.favoriteslist

import app.favorites.list.ui.FavoritesItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import favorites.wishlist.model.FavoritesModel
import ru.pelvelor.eldo.R

/**
 * One row per wish list; a click on a row reports that list's model.
 */
fun itemDelegateAdapter(onItemClick: (FavoritesModel) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<FavoritesItem.SimpleItem, Any>(
        R.layout.item_favorites,
        ItemIsForViewType,
        ItemViewHolderFactory,
        ItemClickBinder(onItemClick)
    )
