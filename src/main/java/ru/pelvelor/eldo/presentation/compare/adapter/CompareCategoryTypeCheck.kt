/*
 * Matches only list entries that are CompareCategoryItem. The list and position are ignored, so
 * the item's type alone decides.
 */
package ru.pelvelor.eldo.presentation.compare.adapter

import app.compare.ui.adapter.CompareCategoryItem

object CompareCategoryTypeCheck : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is CompareCategoryItem
    }
}
