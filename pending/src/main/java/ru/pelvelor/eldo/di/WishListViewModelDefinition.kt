package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.favorites.wishlist.viewmodel.WishListViewModel

/**
 * educationalAnimationStore comes from the graph like the operations; the caller must pass the
 * SavedStateHandle.
 */
val WishListViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        WishListViewModel(
            savedStateHandle = savedStateHandle,
            deleteWishListEntryOperation = get(),
            localStatesFlowUseCase = get(),
            statesFlowUseCase = get(),
            educationalAnimationStore = get()
        )
    }
}
