/*
 * Koin definition for the search result view model: the non-null Bundle passed first becomes its
 * SavedStateHandle, and the retrieve-and-save listing search result operation comes from the
 * scope.
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.searchresult.RetrieveAndSaveListingSearchResultOperation
import ru.pelvelor.eldo.presentation.calberix.search.searchresult.viewmodel.SearchResultViewModel

internal object SearchResultViewModelDefinition : (Scope, a) -> SearchResultViewModel {

    override fun invoke(scope: Scope, params: a): SearchResultViewModel {
        // A caller that passes no parameters, or a first one that is not a Bundle, makes this
        // throw before the view model exists.
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return SearchResultViewModel(
            savedState = handle,
            retrieveAndSaveListingSearchResultOperation = scope.get<RetrieveAndSaveListingSearchResultOperation>(),
        )
    }
}
