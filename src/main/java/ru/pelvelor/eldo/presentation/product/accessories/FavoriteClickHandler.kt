/*
 * Wraps a clicked FavoritesItem in FavoritesEvent.FavoritesItemClicked and passes it to a callback
 * held by the row's parent AccessoryItemBinder.
 */
package ru.pelvelor.eldo.presentation.product.accessories

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract.FavoritesEvent
import app.favorites.ui.state.FavoritesContract.FavoritesItem

class FavoriteClickHandler(private val outerHolder: AccessoryDataBinder) :
    Function1<FavoritesItem, Unit> {
    override fun invoke(item: FavoritesItem) = outerHolder.parentDelegate.onCompareClick(
        FavoritesEvent.FavoritesItemClicked(item)
    )
}
