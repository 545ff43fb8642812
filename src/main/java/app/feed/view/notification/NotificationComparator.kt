package app.feed.view.notification

import app.feed.adapter.FeedItem

/**
 * Order events of the feed come before the bonus ones; within a kind the order is kept (the sort
 * is stable).
 */
object NotificationComparator : Comparator<FeedItem> {
    override fun compare(first: FeedItem, second: FeedItem): Int = rank(first).compareTo(rank(second))

    private fun rank(item: FeedItem): Int = if (item is FeedItem.OrderItem) 0 else 1
}
