package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.favoriteslist.viewmodel.FavoritesViewModel

/**
 * This registers favoriteslist.FavoritesViewModel; the same-named class in the common package is a
 * separate type.
 */
val FavoritesListViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        FavoritesViewModel(
            savedStateHandle = savedStateHandle,
            localStatesFlowUseCase = get(),
            favoritesSyncOperation = get(),
            authChecker = get(),
            authFlowUseCase = get()
        )
    }
}
