/*
 * Lets the fragment act as a handler of favourites events: each event goes, with the fragment, to
 * NavigationEventsKt.sendFavsEvent, whose Boolean result is returned unchanged.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.rx.pairing.NavigationEventsKt

class ProductDetailsFavsEventHandler(
        private val fragment: ProductCardFragment
) : (FavoritesContract.FavoritesEvent) -> Boolean {
    override operator fun invoke(p1: FavoritesContract.FavoritesEvent): Boolean {
        return NavigationEventsKt.sendFavsEvent(fragment, p1)
    }
}
