/*
 * Lets the review delegate claim only Review entries; the list and position are ignored, and null
 * never matches.
 */
package ru.pelvelor.eldo.presentation.product.reviews

import product.reviews.ReviewListItem

object ReviewViewTypeMatcher : (ReviewListItem?, List<ReviewListItem?>, Int) -> Boolean {
    override fun invoke(item: ReviewListItem?, items: List<ReviewListItem?>, position: Int): Boolean {
        return item is ReviewListItem.Review
    }
}
