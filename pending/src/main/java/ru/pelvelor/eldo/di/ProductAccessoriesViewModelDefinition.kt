package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.product.accessories.viewmodel.ProductAccessoriesViewModel

/**
 * Needs a SavedStateHandle passed in; productAccessoriesOperation must have its own definition in
 * the graph.
 */
val ProductAccessoriesViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ProductAccessoriesViewModel(
            savedStateHandle = savedStateHandle,
            productAccessoriesOperation = get()
        )
    }
}
