package ru.pelvelor.eldo.presentation.feed.adapter

import app.shop.client.presentation.feed.adapter.FeedBlock

/**
 * Matches HelloClientTitle only; the list and index are ignored.
 */
object HelloClientTitleMatcher : (FeedBlock, List<FeedBlock>, Int) -> Boolean {
    override fun invoke(item: FeedBlock, items: List<FeedBlock>, index: Int): Boolean =
        item is FeedBlock.HelloClient.HelloClientTitle
}
