package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartAccessoryItem

// Tells the delegate which list items it renders.
object CartAccessoryItemMatcher : Function3<Any, List<Any>, Int, Boolean> {
    /**
     * Only simple accessory items match; the list and position are ignored.
     */
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is CartAccessoryItem.SimpleCartAccessoryItem
    }
}
