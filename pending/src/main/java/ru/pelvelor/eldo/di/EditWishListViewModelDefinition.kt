package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.newwishlist.viewmodel.EditWishListViewModel

/**
 * The caller passes the SavedStateHandle; the four remaining dependencies each need a definition
 * of matching type.
 */
val EditWishListViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        EditWishListViewModel(
            savedStateHandle = savedStateHandle,
            createNewWishListOperation = get(),
            editWishListOperation = get(),
            editWishListItemOperation = get(),
            localStatesFlowUseCase = get()
        )
    }
}
