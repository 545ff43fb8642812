/*
 * Wraps a CartFragment as a favorites-event callback, returning whatever sendFavsEvent reports for
 * each forwarded event.
 */
package ru.pelvelor.eldo.presentation.cart

import app.shared.core.extension.sendFavsEvent
import app.favorites.wishlist.contract.FavoritesContract

class CartFavsEventHandler(private val fragment: CartFragment) : (FavoritesContract.FavoritesEvent) -> Boolean {
    override fun invoke(p1: FavoritesContract.FavoritesEvent): Boolean = fragment.sendFavsEvent(p1)
}
