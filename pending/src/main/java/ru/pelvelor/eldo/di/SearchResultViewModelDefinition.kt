package ru.pelvelor.eldo.di

import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.searchresult.RetrieveAndSaveListingSearchResultOperation
import ru.pelvelor.eldo.presentation.calberix.search.searchresult.viewmodel.SearchResultViewModel

internal object SearchResultViewModelDefinition : (Scope, a) -> SearchResultViewModel {

    override fun invoke(scope: Scope, params: a): SearchResultViewModel {
        val (handle: f0) = params
        // This constructor names the handle parameter state rather than handle, so the passed
        // handle is bound by name to state.
        return SearchResultViewModel(
            state = handle,
            retrieveAndSaveListingSearchResultOperation = scope.get<RetrieveAndSaveListingSearchResultOperation>(),
        )
    }
}
