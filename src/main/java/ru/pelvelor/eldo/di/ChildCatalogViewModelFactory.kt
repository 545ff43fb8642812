/*
 * Koin factory for the child catalog view model.
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.catalog.childcatalog.viewmodel.ChildCatalogViewModel

/**
 * The scope goes unused because the view model takes only the handle built from the non-null
 * Bundle parameter.
 */
val childCatalogViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    ChildCatalogViewModel
    get() = { _, (bundle: Bundle) ->
        val handle = bundle.toSavedStateHandle()
        ChildCatalogViewModel(handle)
    }
