package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.catalog.childcatalog.viewmodel.ChildCatalogViewModel

/**
 * There are no dependencies to resolve, so the scope argument goes unused.
 */
val childCatalogViewModelFactory: (Scope, n1.a.b.i.a) ->
    ChildCatalogViewModel
    get() = { _, (handle: f0) ->
        ChildCatalogViewModel(handle)
    }
