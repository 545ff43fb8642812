/*
 * Koin factory for the utilization product chooser view model.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.utilization.productchooser.viewmodel.UtilizationProductChooserViewModel

/**
 * The scope goes unused, so only the handle made from the nullable first parameter reaches the
 * constructor.
 */
val utilizationProductChooserViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    UtilizationProductChooserViewModel
    get() = { _, (arguments: android.os.Bundle?) ->
        val handle = arguments.toSavedStateHandle()
        UtilizationProductChooserViewModel(handle)
    }
