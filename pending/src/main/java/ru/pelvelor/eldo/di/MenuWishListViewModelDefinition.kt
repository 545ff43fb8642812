package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.menuwishlist.viewmodel.MenuWishListViewModel

/**
 * The SavedStateHandle is its only dependency, and it must be passed in as a parameter.
 */
val MenuWishListViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        MenuWishListViewModel(
            savedStateHandle = savedStateHandle
        )
    }
}
