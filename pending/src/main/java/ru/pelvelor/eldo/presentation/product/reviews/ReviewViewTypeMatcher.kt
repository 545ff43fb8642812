package ru.pelvelor.eldo.presentation.product.reviews

import product.reviews.ReviewListItem

/**
 * Matches only Review rows; the list and position are ignored.
 */
object ReviewViewTypeMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ReviewListItem.Review
    }
}
