package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.search.suggestions.viewmodel.SearchSuggestionsViewModel

internal object SearchSuggestionsViewModelDefinition : (Scope, DefinitionParameters) -> SearchSuggestionsViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): SearchSuggestionsViewModel {
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        // The handle is passed positionally, so it must stay the first constructor parameter.
        return SearchSuggestionsViewModel(handle)
    }
}
