package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.search.suggestions.viewmodel.SearchSuggestionsViewModel

internal object SearchSuggestionsViewModelDefinition : (Scope, DefinitionParameters) -> SearchSuggestionsViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): SearchSuggestionsViewModel {
        val (handle: SavedStateHandle) = params
        // The handle is passed positionally, so it must stay the first constructor parameter.
        return SearchSuggestionsViewModel(handle)
    }
}
