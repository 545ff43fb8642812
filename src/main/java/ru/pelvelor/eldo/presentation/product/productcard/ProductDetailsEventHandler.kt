/*
 * Lets ProductCardFragment.handleEvent be passed wherever a function from ProductCardEvent to
 * Boolean is expected, returning the fragment's Boolean answer as is.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import app.product.card.observers.ProductCardViewModel2

/**
 * Passes the event to ProductCardFragment.
 */
class ProductDetailsEventHandler(
        private val fragment: ProductCardFragment
) : (ProductCardViewModel2.ProductCardEvent) -> Boolean {

    override operator fun invoke(event: ProductCardViewModel2.ProductCardEvent): Boolean {
        return fragment.handleEvent(event)
    }
}
