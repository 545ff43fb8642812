/*
 * Matches items only by runtime class; the list and position are ignored, and null does not match.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedItem

internal object HowUpgradeLoyaltyLevelIsType : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is FeedItem.BonusItem.HowUpgradeLoyaltyLevel
    }

}
