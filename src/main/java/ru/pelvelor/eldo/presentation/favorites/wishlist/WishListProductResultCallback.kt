/*
 * Wraps a three-argument callback so it can be passed where a function value is expected: each
 * call forwards success, data and error to onResult unchanged and in the same order.
 */
package ru.pelvelor.eldo.presentation.favorites.wishlist

import android.view.View
import app.compare.CompareItem
import app.favorites.ui.state.FavoritesContract
import p1.b.a.g.j.wishlist.WishListEvent

internal class WishListProductResultCallback(
    view: View,
    private val onResult: (success: Boolean, data: CompareItem, error: Throwable?) -> Unit,
    product: WishListEvent.ProductSelected,
    private val onSuccess: ((FavoritesContract.FavoritesItem) -> Unit)?,
) : (Boolean, CompareItem, Throwable?) -> Unit {
    override fun invoke(success: Boolean, data: CompareItem, error: Throwable?) {
        onResult.invoke(success, data, error)
    }
}
