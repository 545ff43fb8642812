package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.catalog.childcatalog.viewmodel.ChildCatalogViewModel

/**
 * There are no dependencies to resolve, so the scope argument goes unused.
 */
val childCatalogViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    ChildCatalogViewModel
    get() = { _, (handle: SavedStateHandle) ->
        ChildCatalogViewModel(handle)
    }
