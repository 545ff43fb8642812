/*
 * Forwards a single FavoritesItem to the optional onSuccess callback. When onSuccess is null, the
 * ?. call skips it and calling this does nothing, so callers may build it with null.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import android.view.View
import app.compare.CompareItem
import app.favorites.ui.state.FavoritesContract
import p1.b.a.g.j.wishlist.WishListEvent

internal class WishListProductSuccessCallback(
    view: View,
    private val onResult: (success: Boolean, data: CompareItem, error: Throwable?) -> Unit,
    product: WishListEvent.ProductSelected,
    private val onSuccess: ((FavoritesContract.FavoritesItem) -> Unit)?,
) : (FavoritesContract.FavoritesItem) -> Unit {
    override fun invoke(data: FavoritesContract.FavoritesItem) {
        onSuccess?.invoke(data)
    }
}
