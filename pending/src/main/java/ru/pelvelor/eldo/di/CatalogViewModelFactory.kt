package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.catalog.maincatalog.viewmodel.CatalogViewModel

/**
 * The getter returns a new lambda on every read, so the property stores nothing.
 */
val catalogViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    CatalogViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        CatalogViewModel(handle, scope.get())
    }
