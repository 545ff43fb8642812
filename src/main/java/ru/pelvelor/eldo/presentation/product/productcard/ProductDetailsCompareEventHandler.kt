/*
 * Lets the fragment act as a handler of compare-store actions: each action goes, with the
 * fragment, to NavigationEventsKt.sendCompareEvent, and its Boolean result is returned unchanged.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import app.presentation.category.CompareStore
import app.rx.pairing.NavigationEventsKt

class ProductDetailsCompareEventHandler(
        private val fragment: ProductCardFragment
) : (CompareStore.CompareStoreAction) -> Boolean {
    override operator fun invoke(p1: CompareStore.CompareStoreAction): Boolean {
        return NavigationEventsKt.sendCompareEvent(fragment, p1)
    }
}
