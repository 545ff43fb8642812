/*
 * Accepts any BannerListItem and ignores the list and the position.
 */
package app.feed.adapter

import app.feed.adapter.BannerListItem

object BannerItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int) = item is BannerListItem
}
