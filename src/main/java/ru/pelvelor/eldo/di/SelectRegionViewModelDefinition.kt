/*
 * Registers SelectRegionViewModel in Koin, turning the caller's arguments Bundle into its
 * SavedStateHandle and resolving three region dependencies by type.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.region.fragment.viewmodel.SelectRegionViewModel

/**
 * Because the parameter is Bundle?, a null arguments value still reaches toSavedStateHandle as the
 * receiver.
 */
val SelectRegionViewModelDefinition: Module.() -> Unit = {
    viewModel { (arguments: android.os.Bundle?) ->
        val savedStateHandle = arguments.toSavedStateHandle()
        SelectRegionViewModel(
            savedState = savedStateHandle,
            retrieveRegionsUseCase = get(),
            updateCurrentRegionOperation = get(),
            getCurrentRegionUseCase = get()
        )
    }
}
