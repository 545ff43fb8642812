/*
 * Picks the spacer-row delegate by returning true only for SpacerBlock items, ignoring the list
 * and position.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock
import app.feed.adapter.HomeBlock as FeedBlock

object FeedOverBlockMatcher : (FeedBlock, List<FeedBlock>, Int) -> Boolean {
    override fun invoke(item: FeedBlock, items: List<FeedBlock>, index: Int): Boolean = item is FeedBlock.SpacerBlock
}
