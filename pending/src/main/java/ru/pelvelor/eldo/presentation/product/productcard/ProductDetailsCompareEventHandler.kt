package ru.pelvelor.eldo.presentation.product.productcard

import ru.pelvelor.eldo.base.sendCompareEvent
import ru.pelvelor.eldo.presentation.compare.common.viewmodel.ICompareViewModel

class ProductDetailsCompareEventHandler(
        private val fragment: ProductCardFragment
) : (ICompareViewModel.Event) -> Boolean {
    /**
     * Passes the compare event on and returns sendCompareEvent's Boolean unchanged.
     */
    override operator fun invoke(p1: ICompareViewModel.Event): Boolean {
        return fragment.sendCompareEvent(p1)
    }
}
