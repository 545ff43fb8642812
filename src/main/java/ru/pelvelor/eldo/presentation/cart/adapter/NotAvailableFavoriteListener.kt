/*
 * Handles a favorite tap on an unavailable row. It first animates the swiped row back to its rest
 * position, then wraps the item in FavoritesItemClicked and passes it to the delegate block's
 * onCounterClick.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.favorites.ui.state.FavoritesContract.FavoritesItem
import ru.pelvelor.eldo.extension.animateSwipeActionReset

internal class NotAvailableFavoriteListener(
    private val owner: NotAvailableItemBindBlock
) : (FavoritesItem) -> Unit {

    override fun invoke(item: FavoritesItem) {
        owner.holder.itemView.animateSwipeActionReset()
        owner.adapter.onCounterClick(FavoritesContract.FavoritesEvent.FavoritesItemClicked(item))
    }
}
