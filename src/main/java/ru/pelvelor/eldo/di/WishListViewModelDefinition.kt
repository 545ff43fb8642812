package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.wishlist.viewmodel.WishListViewModel

/**
 * educationalAnimationStore comes from the graph like the operations; the caller must pass the
 * SavedStateHandle.
 */
val WishListViewModelDefinition: Module.() -> Unit = {
    // The screen passes its arguments Bundle; the view model reads them through a SavedStateHandle.
    viewModel { (arguments: Bundle?) ->
        WishListViewModel(
            savedState = arguments.toSavedStateHandle(),
            deleteWishListEntryOperation = get(),
            observeFavoritesUseCase = get(),
            observeWishListUseCase = get(),
            educationalAnimationProvider = get()
        )
    }
}
