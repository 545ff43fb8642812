/*
 * Koin factory for the main catalog view model.
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.catalog.maincatalog.viewmodel.CatalogViewModel

/**
 * Takes the first parameter as a non-null Bundle to build the handle, and one more dependency
 * comes from the scope.
 */
val catalogViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    CatalogViewModel
    get() = { scope, (bundle: Bundle) ->
        val handle = bundle.toSavedStateHandle()
        CatalogViewModel(handle, scope.get())
    }
