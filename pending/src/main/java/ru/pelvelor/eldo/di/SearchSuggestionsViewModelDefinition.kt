package ru.pelvelor.eldo.di

import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.search.suggestions.viewmodel.SearchSuggestionsViewModel

internal object SearchSuggestionsViewModelDefinition : (Scope, a) -> SearchSuggestionsViewModel {

    override fun invoke(scope: Scope, params: a): SearchSuggestionsViewModel {
        val (handle: f0) = params
        // The handle is passed positionally, so it must stay the first constructor parameter.
        return SearchSuggestionsViewModel(handle)
    }
}
