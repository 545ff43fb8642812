package ru.pelvelor.eldo.presentation.favorites.wishlist

/** The placeholder row of a wish list. */
fun placeholderAdapterDelegate() = wishListPlaceholderDelegateAdapter()
