package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.searchresult.RetrieveAndSaveListingSearchResultOperation
import ru.pelvelor.eldo.presentation.calberix.search.searchresult.viewmodel.SearchResultViewModel

internal object SearchResultViewModelDefinition : (Scope, DefinitionParameters) -> SearchResultViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): SearchResultViewModel {
        val (handle: SavedStateHandle) = params
        // This constructor names the handle parameter state rather than handle, so the passed
        // handle is bound by name to state.
        return SearchResultViewModel(
            state = handle,
            retrieveAndSaveListingSearchResultOperation = scope.get<RetrieveAndSaveListingSearchResultOperation>(),
        )
    }
}
