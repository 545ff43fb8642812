/*
 * Koin definition for the main search view model: the Bundle passed first becomes its
 * SavedStateHandle, and the suggestions operation is resolved from the scope.
 */
package ru.pelvelor.eldo.di

import app.catalog.operation.suggestions.SuggestionsOperation
import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.search.main.viewModel.MainSearchViewModel

internal object MainSearchViewModelDefinition : (Scope, a) -> MainSearchViewModel {

    override fun invoke(scope: Scope, params: a): MainSearchViewModel {
        // Must be a non-null Bundle; the handle built from it is the only per-screen input this
        // view model gets.
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return MainSearchViewModel(
            savedState = handle,
            retrieveListingSearchSuggestionsOperation = scope.get<SuggestionsOperation>(),
        )
    }
}
