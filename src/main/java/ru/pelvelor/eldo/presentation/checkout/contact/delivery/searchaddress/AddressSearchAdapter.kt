package ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress

import app.checkout.addresssearch.CartAddressItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel

/** A street suggestion; a tap sends AddressClicked with its address. */
fun streetItemDelegateAdapter(action: (IAddressSearchViewModel.Event) -> Unit): AdapterDelegate<List<CartAddressItem>> =
    adapterDelegateLayoutContainer<CartAddressItem, CartAddressItem>(
        R.layout.item_suggestion, StreetItemPredicate, StreetItemInflater,
        StreetItemBinder { action(it as IAddressSearchViewModel.Event) }
    )

/** A house suggestion; a tap sends AddressClicked with its address. */
fun houseItemDelegateAdapter(action: (IAddressSearchViewModel.Event) -> Unit): AdapterDelegate<List<CartAddressItem>> =
    adapterDelegateLayoutContainer<CartAddressItem, CartAddressItem>(
        R.layout.item_suggestion, HouseItemPredicate, HouseItemInflater,
        HouseItemBinder { action(it as IAddressSearchViewModel.Event) }
    )
