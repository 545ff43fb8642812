package ru.pelvelor.eldo.presentation.feed.adapter

import app.shop.client.presentation.feed.adapter.FeedBlock

/**
 * Matches SpacerBlock only; the list and index are ignored.
 */
object FeedOverBlockMatcher : (FeedBlock, List<FeedBlock>, Int) -> Boolean {
    override fun invoke(item: FeedBlock, items: List<FeedBlock>, index: Int): Boolean = item is FeedBlock.SpacerBlock
}
