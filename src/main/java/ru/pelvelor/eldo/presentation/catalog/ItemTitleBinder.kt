/*
 * Fills a catalog row on each bind: the cell's title becomes the entry's category name, capped at
 * two lines, and the payload list is ignored.
 */
package ru.pelvelor.eldo.presentation.catalog

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import kotlinx.android.synthetic.main.item_catalog_item.view.cellItem
import app.catalog.CatalogEntry.CatalogTreeEntry

class ItemTitleBinder(

        private val viewHolder: AdapterDelegateLayoutContainerViewHolder<CatalogTreeEntry>
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {
        viewHolder.item.let {
            viewHolder.itemView.cellItem.title = it.catalogTree.treeInfo.categoryName
        }
        viewHolder.itemView.cellItem.titleMaxLines = 2
    }
}
