package ru.pelvelor.eldo.presentation.product.productcard

import ru.pelvelor.eldo.base.sendFavsEvent
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.IFavoritesViewModel

class ProductDetailsFavsEventHandler(
        private val fragment: ProductCardFragment
) : (IFavoritesViewModel.Event) -> Boolean {
    /**
     * Passes the favorites event on and returns sendFavsEvent's Boolean unchanged.
     */
    override operator fun invoke(p1: IFavoritesViewModel.Event): Boolean {
        return fragment.sendFavsEvent(p1)
    }
}
