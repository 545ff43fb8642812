package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.newwishlist.viewmodel.EditWishListViewModel

/**
 * The caller passes the SavedStateHandle; the four remaining dependencies each need a definition
 * of matching type.
 */
val EditWishListViewModelDefinition: Module.() -> Unit = {
    // The sheet passes its arguments Bundle; the view model reads them through a SavedStateHandle.
    viewModel { (arguments: Bundle?) ->
        EditWishListViewModel(
            savedState = arguments.toSavedStateHandle(),
            createNewWishListOperation = get(),
            editWishListOperation = get(),
            editWishListItemOperation = get(),
            observeFavoritesUseCase = get()
        )
    }
}
