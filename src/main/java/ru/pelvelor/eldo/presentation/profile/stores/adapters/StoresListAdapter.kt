package ru.pelvelor.eldo.presentation.profile.stores.adapters

import app.stores.map.StoreItem
import app.stores.viewmodel.StoresViewModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/**
 * The store list's row: [StoresListIsStoreItem] picks the StoreItem rows, [StoresListCreateHolder]
 * inflates item_store and [StoresListItemSetup] binds it. The rows send no event of their own.
 */
fun storesListItemDelegateAdapter(handleEvent: (StoresViewModel.Action) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<StoreItem, Any>(
        R.layout.item_store,
        StoresListIsStoreItem,
        StoresListCreateHolder
    ) {
        StoresListItemSetup(this)
    }
