package app.mobile.shop.presentation.favorites.common.viewmodel

/** The favorites view model's contract. */
typealias FavoritesContract = app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
