package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.editwishlistitem.viewmodel.EditWishListItemViewModel

/**
 * Resolved with a caller-supplied SavedStateHandle; both other dependencies are looked up when the
 * view model is created.
 */
val EditWishListItemViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        EditWishListItemViewModel(
            savedStateHandle = savedStateHandle,
            editWishListItemOperation = get(),
            localStatesFlowUseCase = get()
        )
    }
}
