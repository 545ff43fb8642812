package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel

/**
 * This registers common.FavoritesViewModel, a different class from the favoriteslist one despite
 * sharing its simple name.
 */
val FavoritesCommonViewModelDefinition: Module.() -> Unit = {
    // The screens pass their arguments Bundle; the view model reads them through a SavedStateHandle.
    viewModel { (arguments: Bundle?) ->
        FavoritesViewModel(
            savedState = arguments.toSavedStateHandle(),
            getFavoritesUseCase = get(),
            authInteractor = get(),
            toggleWishListEntryOperation = get()
        )
    }
}
