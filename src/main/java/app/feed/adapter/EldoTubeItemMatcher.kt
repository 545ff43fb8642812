/*
 * Accepts only the VideoItem case of TubeContentItem and ignores the list and the position.
 */
package app.feed.adapter

import app.feed.adapter.TubeContentItem
import app.feed.adapter.TubeContentItem as EldoContentItem

object EldoTubeItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int) = item is TubeContentItem.VideoItem
}
