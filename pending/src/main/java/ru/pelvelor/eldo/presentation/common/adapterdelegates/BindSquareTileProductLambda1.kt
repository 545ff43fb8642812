package ru.pelvelor.eldo.presentation.common.adapterdelegates

import android.view.View
import ru.pelvelor.eldo.presentation.favorites.ui.state.FavoritesContract
import ru.pelvelor.eldo.presentation.wishlist.list.contract.WishlistContract

/**
 * Wraps the tapped favorites item in a FavoritesItemClicked event and passes it to the callback.
 */
class BindSquareTileProductLambda1(
    view: View,
    private val callback: (WishlistContract.FavoritesEvent) -> Unit,
) : (FavoritesContract.FavoritesItem) -> Unit {
    override fun invoke(item: FavoritesContract.FavoritesItem) {
        callback(WishlistContract.FavoritesEvent.FavoritesItemClicked(item))
    }
}
