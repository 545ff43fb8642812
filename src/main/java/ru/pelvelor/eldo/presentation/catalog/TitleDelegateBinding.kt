/*
 * Holds the Context that TitleBinder reads for its fallback string. For each created header view
 * holder, it registers a TitleBinder that runs on every bind.
 */
package ru.pelvelor.eldo.presentation.catalog

import android.content.Context
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import app.catalog.CatalogEntry.TitledCatalogEntry

class TitleDelegateBinding(

        val context: Context,
) : (AdapterDelegateLayoutContainerViewHolder<TitledCatalogEntry>) -> Unit {

    override fun invoke(viewHolder: AdapterDelegateLayoutContainerViewHolder<TitledCatalogEntry>) {
        viewHolder.bind(TitleBinder(this, viewHolder))
    }
}
