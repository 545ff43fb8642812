package app.feed.adapter

import app.feed.adapter.TubeContentItem

/**
 * Only the Tube subtype of TubeContentItem matches. The list and position are ignored.
 */
object EldoTubeItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int) = item is TubeContentItem.VideoItem
}
