/*
 * Selects the bonus-row delegate only when the item is a HelloClientBonus, regardless of list or
 * position.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock
import app.feed.adapter.HomeBlock as FeedBlock

object HelloClientBonusMatcher : (FeedBlock, List<FeedBlock>, Int) -> Boolean {
    override fun invoke(item: FeedBlock, items: List<FeedBlock>, index: Int): Boolean =
        item is HomeBlock.HelloBlock.HelloClientBonus
}
