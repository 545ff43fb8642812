package app.feed.adapter

import app.feed.FeedProduct

/**
 * A row of a product slider of the feed.
 */
sealed class ProductBlock {
    abstract val product: FeedProduct

    data class SingleProductBlock(override val product: FeedProduct) : ProductBlock()
}
