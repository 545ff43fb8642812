package ru.pelvelor.eldo.di

import ru.pelvelor.eldo.presentation.favorites.externalwishlist.viewmodel.ExternalWishListViewModel

import androidx.lifecycle.SavedStateHandle
import app.favorites.usecase.WishListByHashOperation

/** Builds the view model from the names its Koin definition passes. */
fun ExternalWishListViewModel(
    savedStateHandle: SavedStateHandle,
    wishListByHashOperation: WishListByHashOperation
) = ExternalWishListViewModel(
    savedState = savedStateHandle,
    retrieveWishListByHashOperation = wishListByHashOperation
)
