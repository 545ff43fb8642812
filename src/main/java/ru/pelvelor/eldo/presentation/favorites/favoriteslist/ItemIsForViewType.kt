/*
 * Claims an adapter item only when it is a FavoritesItem.SimpleItem; the list and position are not
 * used.
 */
package ru.pelvelor.eldo.presentation.favorites.favoriteslist

import app.favorites.list.ui.FavoritesItem

val ItemIsForViewType: (item: Any, items: List<Any>, position: Int) -> Boolean = { item, _, _ -> item is FavoritesItem.SimpleItem }
