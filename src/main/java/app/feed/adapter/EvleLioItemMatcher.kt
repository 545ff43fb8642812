package app.feed.adapter

import app.feed.adapter.BlogItem
import app.feed.adapter.BlogItem as EvleLioItem

/**
 * Only EvleLioItem instances match. The list and position are ignored.
 */
object EvleLioItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int) = item is EvleLioItem
}
