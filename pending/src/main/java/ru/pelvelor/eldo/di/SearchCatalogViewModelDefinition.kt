package ru.pelvelor.eldo.di

import app.catalog.operation.catalogtree.RetrieveCatalogTreeOperation
import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.search.catalog.viewmodel.SearchCatalogViewModel

internal object SearchCatalogViewModelDefinition : (Scope, a) -> SearchCatalogViewModel {

    override fun invoke(scope: Scope, params: a): SearchCatalogViewModel {
        val (handle: f0) = params
        // Reads the first passed parameter as the handle; the catalog tree operation is resolved
        // from the scope.
        return SearchCatalogViewModel(
            handle = handle,
            retrieveCatalogTreeOperation = scope.get<RetrieveCatalogTreeOperation>(),
        )
    }
}
