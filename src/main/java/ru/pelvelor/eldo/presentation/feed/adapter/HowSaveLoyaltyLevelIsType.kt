/*
 * Matches items only by runtime class, ignoring items and position; null yields false.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedItem

internal object HowSaveLoyaltyLevelIsType : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is FeedItem.BonusItem.HowSaveLoyaltyLevel
    }
}
