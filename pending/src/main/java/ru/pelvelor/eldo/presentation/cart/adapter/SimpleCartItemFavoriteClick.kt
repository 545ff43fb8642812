package ru.pelvelor.eldo.presentation.cart.adapter

import app.favorites.wishlist.contract.FavoritesEvent
import app.favorites.ui.state.FavoritesContract
import ru.pelvelor.eldo.extension.animateSwipeActionReset

internal class SimpleCartItemFavoriteClick(
    private val outer: SimpleCartItemFavoriteBinding
) : (FavoritesContract.FavoritesItem) -> Unit {

    /**
     * The row's swipe state is reset first, then the click goes out as a FavoritesItemClicked
     * event.
     */
    override fun invoke(item: FavoritesContract.FavoritesItem) {
        with(outer) {
            this.holder.itemView.animateSwipeActionReset()
            this.adapter.eventChannel(FavoritesEvent.FavoritesItemClicked(item))
        }
    }
}
