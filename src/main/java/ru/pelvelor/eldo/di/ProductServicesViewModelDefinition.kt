package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.product.services.viewmodel.ProductServicesViewModel

/**
 * The caller passes the arguments bundle; get() throws at creation if ProductServicesOperation has
 * no definition.
 */
val ProductServicesViewModelDefinition: Module.() -> Unit = {
    viewModel { (arguments: Bundle?) ->
        ProductServicesViewModel(
            savedState = arguments.toSavedStateHandle(),
            retrieveProductServicesOperation = get()
        )
    }
}
