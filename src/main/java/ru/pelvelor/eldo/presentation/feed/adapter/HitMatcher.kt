/*
 * Accepts an item for the Hit delegate only when it is a ProductBlock.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.ProductBlock

internal object HitMatcher : Function3<Any, List<*>, Int, Boolean> {

    override fun invoke(item: Any, items: List<*>, position: Int): Boolean = item is ProductBlock
}
