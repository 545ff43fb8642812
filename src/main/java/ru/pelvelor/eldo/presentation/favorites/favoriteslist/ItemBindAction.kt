/*
 * Fills a favorites list row with the list title and a subtitle. The subtitle places the plural
 * form of the product count inside products_in_list, for example a count of 3 picks the plural for
 * 3 and formats 3 into it. Payloads are ignored, so every rebind redraws both texts.
 */
package ru.pelvelor.eldo.presentation.favorites.favoriteslist

import app.favorites.list.ui.FavoritesItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

class ItemBindAction(private val holder: AdapterDelegateLayoutContainerViewHolder<FavoritesItem.SimpleItem>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val item = holder.item
        holder.itemView.findViewById<CellItem>(R.id.favoritesItem).title = item.favorites.title
        val products = holder.itemView.resources.getQuantityString(R.plurals.products, item.favorites.productCount, item.favorites.productCount)
        holder.itemView.findViewById<CellItem>(R.id.favoritesItem).subtitle = holder.getString(R.string.products_in_list, products)
    }
}
