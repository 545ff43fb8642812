package app.store.main.mapping

import android.content.Context
import app.catalog.CatalogEntry
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.catalog.CatalogTree
import ru.pelvelor.eldo.presentation.catalog.ItemDelegateBinding
import ru.pelvelor.eldo.presentation.catalog.ItemDelegateInflater
import ru.pelvelor.eldo.presentation.catalog.ItemDelegatePredicate
import ru.pelvelor.eldo.presentation.catalog.TitleDelegateBinding
import ru.pelvelor.eldo.presentation.catalog.TitleDelegateInflater
import ru.pelvelor.eldo.presentation.catalog.TitleDelegatePredicate

/**
 * The catalog tree as a list: a title row for the tree, then one row per child category; a click
 * on a category row reports its tree.
 */
fun Context.createCatalogAdapter(clickListener: (CatalogTree) -> Unit): ListDelegationAdapter<List<CatalogEntry>> =
    ListDelegationAdapter(
        adapterDelegateLayoutContainer<CatalogEntry.TitledCatalogEntry, CatalogEntry>(
            R.layout.item_catalog_title,
            TitleDelegatePredicate,
            TitleDelegateInflater,
            TitleDelegateBinding(this)
        ),
        adapterDelegateLayoutContainer<CatalogEntry.CatalogTreeEntry, CatalogEntry>(
            R.layout.item_catalog_item,
            ItemDelegatePredicate,
            ItemDelegateInflater,
            ItemDelegateBinding(clickListener)
        )
    )
