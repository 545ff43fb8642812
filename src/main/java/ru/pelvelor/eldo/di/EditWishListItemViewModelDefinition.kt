package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.editwishlistitem.viewmodel.EditWishListItemViewModel

/**
 * Resolved with a caller-supplied SavedStateHandle; both other dependencies are looked up when the
 * view model is created.
 */
val EditWishListItemViewModelDefinition: Module.() -> Unit = {
    // The sheet passes its arguments Bundle; the view model reads them through a SavedStateHandle.
    viewModel { (arguments: Bundle?) ->
        EditWishListItemViewModel(
            savedState = arguments.toSavedStateHandle(),
            editWishListItemOperation = get(),
            observeFavoritesUseCase = get()
        )
    }
}
