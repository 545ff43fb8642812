package app.product.favorite

import app.favorites.ui.state.FavoritesContract
import ru.pelvelor.eldo.domain.model.product.ProductDetails

/** The product as the favorites heart sees it (no wish list entry yet). */
fun ProductDetails.toFavorite(): FavoritesContract.FavoritesItem = FavoritesContract.FavoritesItem(
    productId,
    0L,
    productName,
    prices.price,
    prices.oldPrice,
    rating,
    totalReviews,
    imageList?.firstOrNull()?.imageUrl,
    2
)
