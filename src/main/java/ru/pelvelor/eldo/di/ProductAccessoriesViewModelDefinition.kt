package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.product.accessories.viewmodel.ProductAccessoriesViewModel

/**
 * Needs the arguments bundle passed in; ProductAccessoriesOperation must have its own definition in
 * the graph.
 */
val ProductAccessoriesViewModelDefinition: Module.() -> Unit = {
    viewModel { (arguments: Bundle?) ->
        ProductAccessoriesViewModel(
            savedState = arguments.toSavedStateHandle(),
            retrieveProductAccessoriesOperation = get()
        )
    }
}
