package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.product.gbp.notavailable.viewmodel.GbpListNotAvailableViewModel

/**
 * This depends on nothing but the arguments bundle, which the caller must pass as a parameter.
 */
val GbpListNotAvailableViewModelDefinition: Module.() -> Unit = {
    viewModel { (arguments: Bundle?) ->
        GbpListNotAvailableViewModel(
            savedState = arguments.toSavedStateHandle()
        )
    }
}
