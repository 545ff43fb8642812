/*
 * Selects marked property value rows by the item's type alone; the list and position are ignored.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import app.compare.adapter.delegates.PropertyValueItem

internal object PinnedComparePropertyValuePredicate : (Any, List<*>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<*>, position: Int): Boolean =
        item is PropertyValueItem.MarkedPropertyValueItem
}
