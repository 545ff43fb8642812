/*
 * Claims only ProductBlock.ReviewsSlider items for this delegate; the list and position arguments
 * are ignored.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.product.card.delegates.ProductBlock

object ProductReviewsSliderMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return item is ProductBlock.ReviewsSlider
    }
}
