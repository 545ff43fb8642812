package app.feed.adapter

import app.feed.adapter.BlogItem

/**
 * Only BlogItem instances match. The list and position are ignored.
 */
object EvleLioItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int) = item is BlogItem
}
