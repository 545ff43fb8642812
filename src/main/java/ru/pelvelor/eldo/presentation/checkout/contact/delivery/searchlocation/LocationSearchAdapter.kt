/*
 * Builds the list delegate that shows one location row per LocationItem in a list of Any. Each row
 * titles a CellItem with the location's name, and a click sends a LocationClicked intent carrying
 * that location to the supplied action callback.
 */
package ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchlocation

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import app.checkout.locationsearch.LocationItem
import app.checkout.locationsearch.viewmodel.LocationSearchViewModel2
import app.checkout.locationsearch.viewmodel.LocationSearchViewModel2 as ILocationSearchViewModel
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem

fun locationDelegateAdapter(action: (ILocationSearchViewModel.LocationSearchIntent) -> Unit) =
    adapterDelegateLayoutContainer<LocationItem, Any>(R.layout.item_suggestion) {
        // The listener is attached once per row view, but it reads item at click time, so it
        // reports whichever location is bound to that row at that moment.
        itemView.setOnClickListener {
            action(LocationSearchViewModel2.LocationSearchIntent.LocationClicked(item.location))
        }

        bind {
            val textView = itemView.findViewById<CellItem>(R.id.suggestion)
            val withSuppressWarnings = item
            textView.title = withSuppressWarnings.location.name
            // Cleared on every bind so rows show no action icon.
            textView.actionImage = null
        }
    }
