package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.scanner.viewmodel.ScannerViewModel

/**
 * Only the screen's arguments Bundle arrives as a parameter (it becomes the SavedStateHandle);
 * productByCodeUseCase is looked up by type.
 */
val ScannerViewModelDefinition: Module.() -> Unit = {
    viewModel { (args: Bundle?) ->
        ScannerViewModel(
            savedState = args.toSavedStateHandle(),
            retrieveProductIdByBarcodeUseCase = get()
        )
    }
}
