package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.catalog.maincatalog.viewmodel.CatalogViewModel

/**
 * The getter returns a new lambda on every read, so the property stores nothing.
 */
val catalogViewModelFactory: (Scope, n1.a.b.i.a) ->
    CatalogViewModel
    get() = { scope, (handle: f0) ->
        CatalogViewModel(handle, scope.get())
    }
