/*
 * Koin definition for the search query view model. It pairs a SavedStateHandle from the first
 * passed Bundle with two scope dependencies: a catalog flow operation, given as its query
 * retrieval use case, and a clear query use case.
 */
package ru.pelvelor.eldo.di

import app.catalog.operation.CatalogFlowOperation
import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.ClearListingSearchQueryUseCase
import ru.pelvelor.eldo.presentation.calberix.search.queries.viewmodel.SearchQueryViewModel

internal object SearchQueryViewModelDefinition : (Scope, a) -> SearchQueryViewModel {

    override fun invoke(
        scope: Scope,
        params: a,
    ): SearchQueryViewModel {
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return SearchQueryViewModel(
            savedState = handle,
            retrieveListingSearchQueriesUseCase = scope.get<CatalogFlowOperation>(),
            clearListingSearchQueryUseCase = scope.get<ClearListingSearchQueryUseCase>()
        )
    }
}
