package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.favoriteslist.viewmodel.FavoritesViewModel

/**
 * This registers favoriteslist.FavoritesViewModel; the same-named class in the common package is a
 * separate type.
 */
val FavoritesListViewModelDefinition: Module.() -> Unit = {
    // The screen passes an arguments Bundle; the view model reads it through a SavedStateHandle.
    viewModel { (arguments: Bundle?) ->
        FavoritesViewModel(
            savedState = arguments.toSavedStateHandle(),
            observeFavoritesUseCase = get(),
            favoritesSyncOperation = get(),
            authInteractor = get(),
            userInfoUseCase = get()
        )
    }
}
