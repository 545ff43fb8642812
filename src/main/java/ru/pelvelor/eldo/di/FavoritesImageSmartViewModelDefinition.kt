/*
 * Registers FavoritesImageSmartViewModel as a Koin factory bound to FavoritesContract.
 */
package ru.pelvelor.eldo.di

import app.favorites.ui.state.FavoritesContract
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.widgets.favorites.viewmodel.FavoritesImageSmartViewModel

/**
 * Each lookup of FavoritesContract yields a new instance.
 */
val FavoritesImageSmartViewModelDefinition: Module.() -> Unit = {
    factory<FavoritesContract> {
        FavoritesImageSmartViewModel(
            observeWishListEntryUseCase = get()
        )
    }
}
