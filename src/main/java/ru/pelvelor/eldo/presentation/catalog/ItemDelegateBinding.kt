/*
 * Sets up each catalog row once its view holder is created: it attaches a CatalogItemClickListener
 * built from this binding and that holder, then registers ItemTitleBinder to fill the row on every
 * bind.
 */
package ru.pelvelor.eldo.presentation.catalog

import app.catalog.CatalogItemClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import app.catalog.CatalogEntry.CatalogTreeEntry

class ItemDelegateBinding(

        val itemClickListener: (CatalogTree) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<CatalogTreeEntry>) -> Unit {

    override fun invoke(viewHolder: AdapterDelegateLayoutContainerViewHolder<CatalogTreeEntry>) {
        viewHolder.itemView.setOnClickListener(CatalogItemClickListener(this, viewHolder))
        viewHolder.bind(ItemTitleBinder(viewHolder))
    }
}
