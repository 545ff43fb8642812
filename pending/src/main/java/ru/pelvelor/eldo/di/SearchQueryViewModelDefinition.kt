package ru.pelvelor.eldo.di

import app.catalog.operation.CatalogFlowOperation
import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.ClearListingSearchQueryUseCase
import ru.pelvelor.eldo.presentation.calberix.search.queries.viewmodel.SearchQueryViewModel

internal object SearchQueryViewModelDefinition : (Scope, a) -> SearchQueryViewModel {

    override fun invoke(
        scope: Scope,
        params: a,
    ): SearchQueryViewModel {
        val (handle: f0) = params
        // The handle is passed as savedStateHandle. The catalog flow operation and the clear-query
        // use case must both be resolvable from the scope.
        return SearchQueryViewModel(
            savedStateHandle = handle,
            catalogFlowOperation = scope.get<CatalogFlowOperation>(),
            clearListingSearchQueryUseCase = scope.get<ClearListingSearchQueryUseCase>()
        )
    }
}
