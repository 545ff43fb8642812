/*
 * Picks the house delegate for a list item: it matches only items whose searchType is HOUSE, and
 * it ignores the list and position arguments.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress

import app.checkout.addresssearch.CartAddressItem
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.IAddressSearchViewModel

object HouseItemPredicate : (CartAddressItem, List<*>, Int) -> Boolean {
    override fun invoke(item: CartAddressItem, list: List<*>, index: Int): Boolean =
            item.searchType == IAddressSearchViewModel.SearchType.HOUSE
}
