/*
 * Claims only UnmarkedCompareItem entries, so this delegate never matches the pinned delegate's
 * MarkedCompareItem. The list and position arguments go unused.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import app.compare.adapter.delegates.CompareProductItem as CompareItem

object UnpinnedCompareProductTypeCheck : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is CompareItem.UnmarkedCompareItem
    }
}
