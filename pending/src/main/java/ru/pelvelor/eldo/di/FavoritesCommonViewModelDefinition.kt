package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.common.viewmodel.FavoritesViewModel

/**
 * This registers common.FavoritesViewModel, a different class from the favoriteslist one despite
 * sharing its simple name.
 */
val FavoritesCommonViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        FavoritesViewModel(
            savedStateHandle = savedStateHandle,
            localFavoritesUseCase = get(),
            authChecker = get(),
            toggleWishListEntryOperation = get()
        )
    }
}
