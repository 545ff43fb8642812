/*
 * Koin factory for the utilization categories view model.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.utilization.categories.viewmodel.UtilizationCategoriesViewModel

/**
 * The nullable first parameter becomes the handle, and two scope lookups by type fill the
 * remaining constructor arguments, in order.
 */
val utilizationCategoriesViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    UtilizationCategoriesViewModel
    get() = { scope, (arguments: android.os.Bundle?) ->
        val handle = arguments.toSavedStateHandle()
        UtilizationCategoriesViewModel(handle, scope.get(), scope.get())
    }
