/*
 * Matches list entries that are ProductReviewItem and ignores the list and position arguments.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.item.ProductReviewItem

object ProductReviewItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, int: Int): Boolean {
        return item is ProductReviewItem
    }
}
