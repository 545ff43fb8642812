/*
 * This delegate predicate routes HomeBlock.ProductOfTheDayBlock items to the product-of-the-day
 * delegate, regardless of list or position.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock

/**
 *
 * Определяет что нужно использовать ProductOfTheDay блок
 */
object ProductOfTheDayBlockMatcher: (Any, List<Any>, Int) -> Boolean
{
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = item is HomeBlock.ProductOfTheDayBlock
}
