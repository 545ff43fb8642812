/*
 * Turns a FavoritesItem into a FavoritesItemClicked event for the callback, so it can serve as a
 * (FavoritesItem) -> Unit listener.
 */
package ru.pelvelor.eldo.presentation.common.adapterdelegates

import android.view.View
import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.favorites.ui.state.FavoritesContract.FavoritesItem

class BindSquareTileProductLambda1(
    view: View,
    private val callback: (FavoritesContract.FavoritesEvent) -> Boolean,
) : (FavoritesItem) -> Unit {
    override fun invoke(item: FavoritesItem) {
        // The Boolean the callback returns is dropped.
        callback(FavoritesContract.FavoritesEvent.FavoritesItemClicked(item))
    }
}
