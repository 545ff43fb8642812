package ru.pelvelor.eldo.presentation.cart

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.rx.pairing.NavigationEventsKt

/**
 * Forwards each favorites event to the fragment and returns its result unchanged.
 */
class CartFavsEventHandler(private val fragment: CartFragment) : (FavoritesContract.FavoritesEvent) -> Boolean {
    override fun invoke(p1: FavoritesContract.FavoritesEvent): Boolean = NavigationEventsKt.sendFavsEvent(fragment, p1)
}
