/*
 * Claims only MarkedCompareItem entries for the pinned delegate. The list and position arguments
 * are ignored, so type alone decides the match.
 */
package ru.pelvelor.eldo.presentation.compare.adapter.compareproductadapter

import app.compare.adapter.delegates.CompareProductItem as CompareItem

object PinnedCompareProductTypeCheck : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is CompareItem.MarkedCompareItem
    }
}
