package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.product.gbp.notavailable.viewmodel.GbpListNotAvailableViewModel

/**
 * This depends on nothing but the SavedStateHandle, which the caller must pass as a parameter.
 */
val GbpListNotAvailableViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        GbpListNotAvailableViewModel(
            savedStateHandle = savedStateHandle
        )
    }
}
