/*
 * Matches only FeedItem.OrderItem by runtime class; the other arguments are ignored.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedItem

internal object OrderEventIsType : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is FeedItem.OrderItem
    }
}
