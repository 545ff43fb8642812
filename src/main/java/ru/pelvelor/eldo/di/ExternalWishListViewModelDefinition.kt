/*
 * Registers ExternalWishListViewModel, resolving its wish-list operation from the Koin graph.
 */
package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.externalwishlist.viewmodel.ExternalWishListViewModel

/**
 * The caller must pass a non-null SavedStateHandle itself; no Bundle conversion happens here.
 */
val ExternalWishListViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ExternalWishListViewModel(
            savedStateHandle = savedStateHandle,
            wishListByHashOperation = get()
        )
    }
}
