package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.deletewishlist.viewmodel.DeleteWishListViewModel

/**
 * The caller must supply the SavedStateHandle; deleteWishListOperation comes from the graph.
 */
val DeleteWishListViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        DeleteWishListViewModel(
            savedStateHandle = savedStateHandle,
            deleteWishListOperation = get()
        )
    }
}
