package ru.pelvelor.eldo.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.widgets.favorites.viewmodel.FavoritesImageSmartViewModel

val FavoritesImageSmartViewModelDefinition: Module.() -> Unit = {
    viewModel {
        // This takes no definition parameters, so it resolves without any SavedStateHandle being
        // passed.
        FavoritesImageSmartViewModel(
            favoriteUseCase = get()
        )
    }
}
