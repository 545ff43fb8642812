/*
 * Binds a header row by disabling its view and choosing its title text, skipping blank values: the
 * entry title, else the tree's category name, else the catalog_tree string. For example, a title
 * of " " with category "Phones" shows "Phones".
 */
package ru.pelvelor.eldo.presentation.catalog

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import app.catalog.CatalogEntry.TitledCatalogEntry

class TitleBinder(

        private val outer: TitleDelegateBinding,
        private val viewHolder: AdapterDelegateLayoutContainerViewHolder<TitledCatalogEntry>
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {
        viewHolder.itemView.isEnabled = false
        viewHolder.itemView.findViewById<TextView>(R.id.title)
                .text = viewHolder.item
                .let { (it.title.takeIf(String::isNotBlank)) ?: (it.catalogTree.treeInfo.categoryName.takeIf(String::isNotBlank) ?: outer.context.getString(R.string.catalog_tree)) }
    }
}
