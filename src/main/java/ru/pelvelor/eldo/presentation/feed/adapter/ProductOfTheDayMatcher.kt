/*
 * Accepts an item for the product-of-the-day delegate only when it is a ProductOfTheDayItem.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.ProductOfTheDayItem

internal object ProductOfTheDayMatcher : Function3<Any, List<*>, Int, Boolean> {

    override fun invoke(item: Any, items: List<*>, position: Int): Boolean = item is ProductOfTheDayItem
}
