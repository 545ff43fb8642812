package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.region.fragment.viewmodel.SelectRegionViewModel

/**
 * Every get() here runs at construction, so all three region dependencies must already be
 * declared.
 */
val SelectRegionViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        SelectRegionViewModel(
            savedState = savedStateHandle,
            retrieveRegionsUseCase = get(),
            updateCurrentRegionOperation = get(),
            getCurrentRegionUseCase = get()
        )
    }
}
