/*
 * Fills a street suggestion row on every bind by showing the address's street as the title of the
 * suggestion cell.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress

import app.checkout.addresssearch.CartAddressItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

class StreetItemContentBinder(
        private val holder: AdapterDelegateLayoutContainerViewHolder<CartAddressItem>
) : (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        val suggestion = holder.itemView.findViewById<CellItem>(R.id.suggestion)
        // A null address data or a null street gives an empty title; payloads are ignored, so a
        // partial rebind repeats the full update.
        suggestion.title = (holder.item.address.data?.street).orEmpty()
        suggestion.actionImage = null
    }

}
