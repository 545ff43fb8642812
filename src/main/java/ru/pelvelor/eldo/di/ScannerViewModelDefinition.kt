package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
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
            savedState = SavedStateHandle(args?.keySet()?.associateWith { args.get(it) } ?: emptyMap()),
            retrieveProductIdByBarcodeUseCase = get()
        )
    }
}
