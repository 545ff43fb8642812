package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.product.services.viewmodel.ProductServicesViewModel

/**
 * The caller passes the SavedStateHandle; get() throws at creation if productServicesOperation has
 * no definition.
 */
val ProductServicesViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ProductServicesViewModel(
            savedStateHandle = savedStateHandle,
            productServicesOperation = get()
        )
    }
}
