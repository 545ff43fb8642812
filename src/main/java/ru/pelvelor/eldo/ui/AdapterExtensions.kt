package ru.pelvelor.eldo.ui

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * Shows [items] in place of the current list and redraws every row.
 */
fun <T : List<*>> ListDelegationAdapter<T>.setItemsAndNotify(items: T) {
    setItems(items)
    notifyDataSetChanged()
}
