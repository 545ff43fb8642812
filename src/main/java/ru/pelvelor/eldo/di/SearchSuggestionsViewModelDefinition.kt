/*
 * Koin definition for the search suggestions view model, passing it positionally a
 * SavedStateHandle built from the Bundle given as the first parameter; no dependency is taken from
 * the scope.
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.search.suggestions.viewmodel.SearchSuggestionsViewModel

internal object SearchSuggestionsViewModelDefinition : (Scope, a) -> SearchSuggestionsViewModel {

    override fun invoke(scope: Scope, params: a): SearchSuggestionsViewModel {
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return SearchSuggestionsViewModel(handle)
    }
}
