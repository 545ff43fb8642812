package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import app.presentation.error.ErrorHandlingViewModel
import org.koin.core.definition.Definition

/**
 * The video screen's view model: its handle is made from the Bundle the screen passes.
 */
val ErrorHandlingViewModelDefinition: Definition<ErrorHandlingViewModel> = {
    (bundle: Bundle?) ->
    ErrorHandlingViewModel(
        savedStateHandle = bundle.toSavedStateHandle()
    )
}
