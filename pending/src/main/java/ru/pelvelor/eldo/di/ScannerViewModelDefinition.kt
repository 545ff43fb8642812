package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.scanner.viewmodel.ScannerViewModel

/**
 * Only the SavedStateHandle arrives as a parameter; productByCodeUseCase is looked up by type.
 */
val ScannerViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ScannerViewModel(
            savedStateHandle = savedStateHandle,
            productByCodeUseCase = get()
        )
    }
}
