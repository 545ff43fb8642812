/*
 * Handles a favorites tap on a cart row. It resets the row's swipe animation, then forwards the
 * item to the adapter as a FavoritesItemClicked event.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent
import app.favorites.ui.state.FavoritesContract
import ru.pelvelor.eldo.extension.animateSwipeActionReset

internal class SimpleCartItemFavoriteClick(
    private val outer: CartItemBindBlock
) : (FavoritesContract.FavoritesItem) -> Unit {

    override fun invoke(item: FavoritesContract.FavoritesItem) {
        with(outer) {
            this.holder.itemView.animateSwipeActionReset()
            this.adapter.onFavoritesEvent(FavoritesEvent.FavoritesItemClicked(item))
        }
    }
}
