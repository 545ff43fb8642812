package ru.pelvelor.eldo.presentation.widgets.favorites.model

import app.favorites.ui.state.FavoritesContract
import app.product.ProductService

/**
 * The heart's item for a service shown as a product tile: a service has neither rating nor
 * reviews, and it is not yet a wish list entry (entry id 0).
 */
fun ProductService.toFavoritesSmartItem(): FavoritesContract.FavoritesItem =
    FavoritesContract.FavoritesItem(productId, 0L, name, price, oldPrice, null, null, image?.url, 0)
